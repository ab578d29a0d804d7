/*
 * Declares an empty class with no fields or methods.
 */
package com.dradarix.muma.data.bean;

public class MyAchievement_Bean {
}
