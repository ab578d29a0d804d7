/*
 * Holds three read-only strings, number, type and bankName, fixed at construction.
 */
package com.dradarix.muma.data.bean

class CameraBankCard_Bean(val number: String, val type: String, val bankName: String)
