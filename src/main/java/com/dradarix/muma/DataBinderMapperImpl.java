/*
 * Turns Android layout resource ids into the binding objects that wrap an inflated view, and
 * answers the reverse lookups that the data binding runtime asks for. A layout id from R.layout is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 66.
 * getDataBinder then picks one of two switch helpers by that number, checks that the view's tag
 * names the same layout, and constructs the matching BindingImpl. getLayoutId goes the other way,
 * from a tag string to the R.layout id, through InnerLayoutIdLookup, while convertBrIdToString
 * turns a binding-variable id into its name through InnerBrLookup. The tag literals in the helpers
 * and the keys in InnerLayoutIdLookup must stay identical for both directions to agree.
 */
package com.dradarix.muma;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradarix.muma.databinding.ActivityAddCreditcardBindingImpl;
import com.dradarix.muma.databinding.ActivityAddcard11BindingImpl;
import com.dradarix.muma.databinding.ActivityAddcard1BindingImpl;
import com.dradarix.muma.databinding.ActivityAddcard2BindingImpl;
import com.dradarix.muma.databinding.ActivityAddcard3BindingImpl;
import com.dradarix.muma.databinding.ActivityArticleDetailsBindingImpl;
import com.dradarix.muma.databinding.ActivityBankCardManageBindingImpl;
import com.dradarix.muma.databinding.ActivityBindIvcodeBindingImpl;
import com.dradarix.muma.databinding.ActivityBindPhonenumBindingImpl;
import com.dradarix.muma.databinding.ActivityChargeBindingImpl;
import com.dradarix.muma.databinding.ActivityCheckOutBindingImpl;
import com.dradarix.muma.databinding.ActivityCityPmxBindingImpl;
import com.dradarix.muma.databinding.ActivityCommonSmartlistBindingImpl;
import com.dradarix.muma.databinding.ActivityDepositPmxBindingImpl;
import com.dradarix.muma.databinding.ActivityDsqMxBindingImpl;
import com.dradarix.muma.databinding.ActivityDxcBindingImpl;
import com.dradarix.muma.databinding.ActivityHeadqPmxBindingImpl;
import com.dradarix.muma.databinding.ActivityMainBindingImpl;
import com.dradarix.muma.databinding.ActivityMemberBenefitBindingImpl;
import com.dradarix.muma.databinding.ActivityMessageBindingImpl;
import com.dradarix.muma.databinding.ActivityMonthLuckdrawBindingImpl;
import com.dradarix.muma.databinding.ActivityMyAchievementBindingImpl;
import com.dradarix.muma.databinding.ActivityMyCardMxBindingImpl;
import com.dradarix.muma.databinding.ActivityMyCityBindingImpl;
import com.dradarix.muma.databinding.ActivityMyDepositBindingImpl;
import com.dradarix.muma.databinding.ActivityMyGiveDepositBindingImpl;
import com.dradarix.muma.databinding.ActivityMyIncomeMxBindingImpl;
import com.dradarix.muma.databinding.ActivityMyPaypwd1BindingImpl;
import com.dradarix.muma.databinding.ActivityMyReceivablleQrBindingImpl;
import com.dradarix.muma.databinding.ActivityMySetpwdBindingImpl;
import com.dradarix.muma.databinding.ActivityMyTeamBindingImpl;
import com.dradarix.muma.databinding.ActivityMyWalletBindingImpl;
import com.dradarix.muma.databinding.ActivityMyWalletTxBindingImpl;
import com.dradarix.muma.databinding.ActivityMyWalletTxStatusBindingImpl;
import com.dradarix.muma.databinding.ActivityMyfriendsBindingImpl;
import com.dradarix.muma.databinding.ActivityPersonalInfoBindingImpl;
import com.dradarix.muma.databinding.ActivityReturnBindingImpl;
import com.dradarix.muma.databinding.ActivitySearchBindingImpl;
import com.dradarix.muma.databinding.ActivityServiceCenterBindingImpl;
import com.dradarix.muma.databinding.ActivityShopRegisterBindingImpl;
import com.dradarix.muma.databinding.ActivityShopStoreBindingImpl;
import com.dradarix.muma.databinding.ActivitySmrzBindingImpl;
import com.dradarix.muma.databinding.ActivitySplashBindingImpl;
import com.dradarix.muma.databinding.ActivityStarPmxBindingImpl;
import com.dradarix.muma.databinding.ActivityStoreConfirmBindingImpl;
import com.dradarix.muma.databinding.AhlpVfItemBindingImpl;
import com.dradarix.muma.databinding.DialogRewardShareBindingImpl;
import com.dradarix.muma.databinding.EditPassword3BindingImpl;
import com.dradarix.muma.databinding.EditPaypwd1BindingImpl;
import com.dradarix.muma.databinding.EditPaypwd2BindingImpl;
import com.dradarix.muma.databinding.EditPaypwdWayBindingImpl;
import com.dradarix.muma.databinding.FraCommonSmartlistBindingImpl;
import com.dradarix.muma.databinding.FraHomeBindingImpl;
import com.dradarix.muma.databinding.FraMeBindingImpl;
import com.dradarix.muma.databinding.FraShopBindingImpl;
import com.dradarix.muma.databinding.FraStarBindingImpl;
import com.dradarix.muma.databinding.HomeBotNavItemBindingImpl;
import com.dradarix.muma.databinding.MobileLoginActivityBindingImpl;
import com.dradarix.muma.databinding.MobileRegisterBindingImpl;
import com.dradarix.muma.databinding.MobileResetPasswrodBindingImpl;
import com.dradarix.muma.databinding.MobileSetPasswrodBindingImpl;
import com.dradarix.muma.databinding.PigHomeShareDialogBindingImpl;
import com.dradarix.muma.databinding.PpaLayoutBindingImpl;
import com.dradarix.muma.databinding.RecycleviewEmptyLayoutBindingImpl;
import com.dradarix.muma.databinding.StoreShareDialogBindingImpl;
import com.dradarix.muma.databinding.WebviewpayActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper chosen by (constant - 1) / 50, and a tag key in
 * InnerLayoutIdLookup. If the put is missing, getDataBinder returns null for that layout. If the
 * case sits in the wrong helper, it also returns null. If the tag strings differ, getLayoutId
 * cannot find the layout that getDataBinder accepts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". No constant may therefore be 0 or
   * negative. Each constant must also be unique, since Java rejects duplicate case labels in one
   * switch.
   */
  private static final int LAYOUT_ACTIVITYADDCREDITCARD = 1;

  /**
   * The constants are declared in the order of their own names, but their values follow the order
   * of the layout file names. That is why this one is 2 while ADDCARD11 below is 3.
   */
  private static final int LAYOUT_ACTIVITYADDCARD1 = 2;

  private static final int LAYOUT_ACTIVITYADDCARD11 = 3;

  private static final int LAYOUT_ACTIVITYADDCARD2 = 4;

  private static final int LAYOUT_ACTIVITYADDCARD3 = 5;

  private static final int LAYOUT_ACTIVITYARTICLEDETAILS = 6;

  private static final int LAYOUT_ACTIVITYBANKCARDMANAGE = 7;

  private static final int LAYOUT_ACTIVITYBINDIVCODE = 8;

  private static final int LAYOUT_ACTIVITYBINDPHONENUM = 9;

  private static final int LAYOUT_ACTIVITYCHARGE = 10;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 11;

  private static final int LAYOUT_ACTIVITYCITYPMX = 12;

  private static final int LAYOUT_ACTIVITYCOMMONSMARTLIST = 13;

  private static final int LAYOUT_ACTIVITYDEPOSITPMX = 14;

  private static final int LAYOUT_ACTIVITYDSQMX = 15;

  private static final int LAYOUT_ACTIVITYDXC = 16;

  private static final int LAYOUT_ACTIVITYHEADQPMX = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMEMBERBENEFIT = 19;

  private static final int LAYOUT_ACTIVITYMESSAGE = 20;

  private static final int LAYOUT_ACTIVITYMONTHLUCKDRAW = 21;

  private static final int LAYOUT_ACTIVITYMYACHIEVEMENT = 22;

  private static final int LAYOUT_ACTIVITYMYCARDMX = 23;

  private static final int LAYOUT_ACTIVITYMYCITY = 24;

  private static final int LAYOUT_ACTIVITYMYDEPOSIT = 25;

  /**
   * This value is 35 even though it is declared between 25 and 26. The numbers follow the layout
   * file names: every "activity_my_..." name sorts before "activity_myfriends", since '_' sorts
   * before 'f'. Its group comes from the value, not from its position here: (35 - 1) / 50 = 0, so
   * its case is in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMYFRIENDS = 35;

  private static final int LAYOUT_ACTIVITYMYGIVEDEPOSIT = 26;

  private static final int LAYOUT_ACTIVITYMYINCOMEMX = 27;

  private static final int LAYOUT_ACTIVITYMYPAYPWD1 = 28;

  private static final int LAYOUT_ACTIVITYMYRECEIVABLLEQR = 29;

  private static final int LAYOUT_ACTIVITYMYSETPWD = 30;

  private static final int LAYOUT_ACTIVITYMYTEAM = 31;

  private static final int LAYOUT_ACTIVITYMYWALLET = 32;

  private static final int LAYOUT_ACTIVITYMYWALLETTX = 33;

  private static final int LAYOUT_ACTIVITYMYWALLETTXSTATUS = 34;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 36;

  private static final int LAYOUT_ACTIVITYRETURN = 37;

  private static final int LAYOUT_ACTIVITYSEARCH = 38;

  private static final int LAYOUT_ACTIVITYSERVICECENTER = 39;

  private static final int LAYOUT_ACTIVITYSHOPREGISTER = 40;

  private static final int LAYOUT_ACTIVITYSHOPSTORE = 41;

  private static final int LAYOUT_ACTIVITYSMRZ = 42;

  private static final int LAYOUT_ACTIVITYSPLASH = 43;

  private static final int LAYOUT_ACTIVITYSTARPMX = 44;

  private static final int LAYOUT_ACTIVITYSTORECONFIRM = 45;

  private static final int LAYOUT_AHLPVFITEM = 46;

  private static final int LAYOUT_DIALOGREWARDSHARE = 47;

  private static final int LAYOUT_EDITPASSWORD3 = 48;

  private static final int LAYOUT_EDITPAYPWD1 = 49;

  /**
   * 50 is the last id of the first group, since (50 - 1) / 50 = 0, so edit_paypwd2 is handled in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_EDITPAYPWD2 = 50;

  /**
   * 51 opens the second group, since (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1. Moving a case to the other helper without changing its number
   * would make getDataBinder return null for that layout.
   */
  private static final int LAYOUT_EDITPAYPWDWAY = 51;

  private static final int LAYOUT_FRACOMMONSMARTLIST = 52;

  private static final int LAYOUT_FRAHOME = 53;

  /**
   * FRAME here stands for the layout fra_me, as the put into INTERNAL_LAYOUT_ID_LOOKUP and its
   * switch case show.
   */
  private static final int LAYOUT_FRAME = 54;

  private static final int LAYOUT_FRASHOP = 55;

  private static final int LAYOUT_FRASTAR = 56;

  private static final int LAYOUT_HOMEBOTNAVITEM = 57;

  private static final int LAYOUT_MOBILELOGINACTIVITY = 58;

  private static final int LAYOUT_MOBILEREGISTER = 59;

  private static final int LAYOUT_MOBILERESETPASSWROD = 60;

  private static final int LAYOUT_MOBILESETPASSWROD = 61;

  private static final int LAYOUT_PIGHOMESHAREDIALOG = 62;

  private static final int LAYOUT_PPALAYOUT = 63;

  private static final int LAYOUT_RECYCLEVIEWEMPTYLAYOUT = 64;

  private static final int LAYOUT_STORESHAREDIALOG = 65;

  /**
   * 66 is the highest local id and matches the initial capacity given to both lookup tables. Ids
   * up to 100 would still land in the second helper. Id 101 would give (101 - 1) / 50 = 2, which
   * has no case in getDataBinder's switch, so it would return null.
   */
  private static final int LAYOUT_WEBVIEWPAYACTIVITY = 66;

  /**
   * Keyed by R.layout resource id and valued by local id. The capacity of 66 is only a starting
   * size, one slot for each put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // reads it. A put for a key already present replaces the earlier value, so each R.layout id
    // may appear only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_creditcard, LAYOUT_ACTIVITYADDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcard1, LAYOUT_ACTIVITYADDCARD1);
    // activity_addcard1_1 has its own constant, 3, separate from activity_addcard1 with 2; the two
    // layout names differ only by the trailing "_1".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcard1_1, LAYOUT_ACTIVITYADDCARD11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcard2, LAYOUT_ACTIVITYADDCARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcard3, LAYOUT_ACTIVITYADDCARD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_details, LAYOUT_ACTIVITYARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_manage, LAYOUT_ACTIVITYBANKCARDMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_ivcode, LAYOUT_ACTIVITYBINDIVCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phonenum, LAYOUT_ACTIVITYBINDPHONENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_out, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_pmx, LAYOUT_ACTIVITYCITYPMX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_smartlist, LAYOUT_ACTIVITYCOMMONSMARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_pmx, LAYOUT_ACTIVITYDEPOSITPMX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dsq_mx, LAYOUT_ACTIVITYDSQMX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dxc, LAYOUT_ACTIVITYDXC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_headq_pmx, LAYOUT_ACTIVITYHEADQPMX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_benefit, LAYOUT_ACTIVITYMEMBERBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month_luckdraw, LAYOUT_ACTIVITYMONTHLUCKDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_achievement, LAYOUT_ACTIVITYMYACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_card_mx, LAYOUT_ACTIVITYMYCARDMX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_city, LAYOUT_ACTIVITYMYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_deposit, LAYOUT_ACTIVITYMYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_give_deposit, LAYOUT_ACTIVITYMYGIVEDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_income_mx, LAYOUT_ACTIVITYMYINCOMEMX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_paypwd1, LAYOUT_ACTIVITYMYPAYPWD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_receivablle_qr, LAYOUT_ACTIVITYMYRECEIVABLLEQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_setpwd, LAYOUT_ACTIVITYMYSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_team, LAYOUT_ACTIVITYMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet_tx, LAYOUT_ACTIVITYMYWALLETTX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet_tx_status, LAYOUT_ACTIVITYMYWALLETTXSTATUS);
    // activity_myfriends is put after activity_my_wallet_tx_status, matching its value 35, which
    // comes right after 34.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myfriends, LAYOUT_ACTIVITYMYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return, LAYOUT_ACTIVITYRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_center, LAYOUT_ACTIVITYSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_register, LAYOUT_ACTIVITYSHOPREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_store, LAYOUT_ACTIVITYSHOPSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smrz, LAYOUT_ACTIVITYSMRZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_star_pmx, LAYOUT_ACTIVITYSTARPMX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_confirm, LAYOUT_ACTIVITYSTORECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahlp_vf_item, LAYOUT_AHLPVFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_share, LAYOUT_DIALOGREWARDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_password3, LAYOUT_EDITPASSWORD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_paypwd1, LAYOUT_EDITPAYPWD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_paypwd2, LAYOUT_EDITPAYPWD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_paypwd_way, LAYOUT_EDITPAYPWDWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_common_smartlist, LAYOUT_FRACOMMONSMARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_home, LAYOUT_FRAHOME);
    // fra_me is paired with LAYOUT_FRAME, 54, which falls in the second group: (54 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_me, LAYOUT_FRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_shop, LAYOUT_FRASHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_star, LAYOUT_FRASTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_bot_nav_item, LAYOUT_HOMEBOTNAVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_login_activity, LAYOUT_MOBILELOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_register, LAYOUT_MOBILEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_reset_passwrod, LAYOUT_MOBILERESETPASSWROD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_set_passwrod, LAYOUT_MOBILESETPASSWROD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pig_home_share_dialog, LAYOUT_PIGHOMESHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppa_layout, LAYOUT_PPALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycleview_empty_layout, LAYOUT_RECYCLEVIEWEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_share_dialog, LAYOUT_STORESHAREDIALOG);
    // The last put pairs the highest local id, 66, with webviewpay_activity; a new layout needs a
    // put here as well as a case in a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webviewpay_activity, LAYOUT_WEBVIEWPAYACTIVITY);
  }

  /**
   * Handles local ids 1 to 50. Each case accepts the view only if its tag equals "layout/<layout
   * name>_0", the same string that InnerLayoutIdLookup maps back to this layout. It then builds
   * that layout's binding from the component and the view. A tag naming another layout, or any
   * non-String tag (String.equals returns false for it), throws IllegalArgumentException with the
   * received tag in the message.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only ids that getDataBinder found in INTERNAL_LAYOUT_ID_LOOKUP and placed in group 0 arrive
    // here. The tag has already been checked for null.
    switch(localizedLayoutId) {
      // The same pattern repeats in every case: the literal is on the left of equals, so the
      // comparison itself cannot throw. A mismatch falls through to the throw instead of to
      // another case.
      case  LAYOUT_ACTIVITYADDCREDITCARD: {
        if ("layout/activity_add_creditcard_0".equals(tag)) {
          return new ActivityAddCreditcardBindingImpl(component, view);
        }
        // For example, a view tagged "layout/fra_home_0" passed with
        // R.layout.activity_add_creditcard ends here. The message reads "The tag for
        // activity_add_creditcard is invalid. Received: layout/fra_home_0".
        throw new IllegalArgumentException("The tag for activity_add_creditcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCARD1: {
        if ("layout/activity_addcard1_0".equals(tag)) {
          return new ActivityAddcard1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcard1 is invalid. Received: " + tag);
      }
      // The tag for activity_addcard1_1 is "layout/activity_addcard1_1_0": the full layout name,
      // including its own "_1", followed by "_0".
      case  LAYOUT_ACTIVITYADDCARD11: {
        if ("layout/activity_addcard1_1_0".equals(tag)) {
          return new ActivityAddcard11BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcard1_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCARD2: {
        if ("layout/activity_addcard2_0".equals(tag)) {
          return new ActivityAddcard2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcard2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCARD3: {
        if ("layout/activity_addcard3_0".equals(tag)) {
          return new ActivityAddcard3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addcard3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLEDETAILS: {
        if ("layout/activity_article_details_0".equals(tag)) {
          return new ActivityArticleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARDMANAGE: {
        if ("layout/activity_bank_card_manage_0".equals(tag)) {
          return new ActivityBankCardManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDIVCODE: {
        if ("layout/activity_bind_ivcode_0".equals(tag)) {
          return new ActivityBindIvcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_ivcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONENUM: {
        if ("layout/activity_bind_phonenum_0".equals(tag)) {
          return new ActivityBindPhonenumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phonenum is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGE: {
        if ("layout/activity_charge_0".equals(tag)) {
          return new ActivityChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUT: {
        if ("layout/activity_check_out_0".equals(tag)) {
          return new ActivityCheckOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYPMX: {
        if ("layout/activity_city_pmx_0".equals(tag)) {
          return new ActivityCityPmxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_pmx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONSMARTLIST: {
        if ("layout/activity_common_smartlist_0".equals(tag)) {
          return new ActivityCommonSmartlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_smartlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOSITPMX: {
        if ("layout/activity_deposit_pmx_0".equals(tag)) {
          return new ActivityDepositPmxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_pmx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDSQMX: {
        if ("layout/activity_dsq_mx_0".equals(tag)) {
          return new ActivityDsqMxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dsq_mx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDXC: {
        if ("layout/activity_dxc_0".equals(tag)) {
          return new ActivityDxcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dxc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEADQPMX: {
        if ("layout/activity_headq_pmx_0".equals(tag)) {
          return new ActivityHeadqPmxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_headq_pmx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERBENEFIT: {
        if ("layout/activity_member_benefit_0".equals(tag)) {
          return new ActivityMemberBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONTHLUCKDRAW: {
        if ("layout/activity_month_luckdraw_0".equals(tag)) {
          return new ActivityMonthLuckdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_month_luckdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACHIEVEMENT: {
        if ("layout/activity_my_achievement_0".equals(tag)) {
          return new ActivityMyAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_achievement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCARDMX: {
        if ("layout/activity_my_card_mx_0".equals(tag)) {
          return new ActivityMyCardMxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_card_mx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCITY: {
        if ("layout/activity_my_city_0".equals(tag)) {
          return new ActivityMyCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDEPOSIT: {
        if ("layout/activity_my_deposit_0".equals(tag)) {
          return new ActivityMyDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYGIVEDEPOSIT: {
        if ("layout/activity_my_give_deposit_0".equals(tag)) {
          return new ActivityMyGiveDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_give_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINCOMEMX: {
        if ("layout/activity_my_income_mx_0".equals(tag)) {
          return new ActivityMyIncomeMxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_income_mx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPAYPWD1: {
        if ("layout/activity_my_paypwd1_0".equals(tag)) {
          return new ActivityMyPaypwd1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_paypwd1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYRECEIVABLLEQR: {
        if ("layout/activity_my_receivablle_qr_0".equals(tag)) {
          return new ActivityMyReceivablleQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_receivablle_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSETPWD: {
        if ("layout/activity_my_setpwd_0".equals(tag)) {
          return new ActivityMySetpwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_setpwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTEAM: {
        if ("layout/activity_my_team_0".equals(tag)) {
          return new ActivityMyTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLETTX: {
        if ("layout/activity_my_wallet_tx_0".equals(tag)) {
          return new ActivityMyWalletTxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet_tx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLETTXSTATUS: {
        if ("layout/activity_my_wallet_tx_status_0".equals(tag)) {
          return new ActivityMyWalletTxStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet_tx_status is invalid. Received: " + tag);
      }
      // The case for local id 35 sits here, between 34 and 36, following the numeric values rather
      // than the order in which the constants are declared.
      case  LAYOUT_ACTIVITYMYFRIENDS: {
        if ("layout/activity_myfriends_0".equals(tag)) {
          return new ActivityMyfriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myfriends is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETURN: {
        if ("layout/activity_return_0".equals(tag)) {
          return new ActivityReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_return is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICECENTER: {
        if ("layout/activity_service_center_0".equals(tag)) {
          return new ActivityServiceCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPREGISTER: {
        if ("layout/activity_shop_register_0".equals(tag)) {
          return new ActivityShopRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPSTORE: {
        if ("layout/activity_shop_store_0".equals(tag)) {
          return new ActivityShopStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMRZ: {
        if ("layout/activity_smrz_0".equals(tag)) {
          return new ActivitySmrzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smrz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARPMX: {
        if ("layout/activity_star_pmx_0".equals(tag)) {
          return new ActivityStarPmxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_star_pmx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORECONFIRM: {
        if ("layout/activity_store_confirm_0".equals(tag)) {
          return new ActivityStoreConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_AHLPVFITEM: {
        if ("layout/ahlp_vf_item_0".equals(tag)) {
          return new AhlpVfItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ahlp_vf_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARDSHARE: {
        if ("layout/dialog_reward_share_0".equals(tag)) {
          return new DialogRewardShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_share is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPASSWORD3: {
        if ("layout/edit_password3_0".equals(tag)) {
          return new EditPassword3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_password3 is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPAYPWD1: {
        if ("layout/edit_paypwd1_0".equals(tag)) {
          return new EditPaypwd1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_paypwd1 is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPAYPWD2: {
        if ("layout/edit_paypwd2_0".equals(tag)) {
          return new EditPaypwd2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_paypwd2 is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this helper. getDataBinder sends it ids 1 to 50, and
    // each of those has a case above.
    return null;
  }

  /**
   * Handles local ids 51 to 66 with the same tag check as internalGetViewDataBinding0.
   * getDataBinder routes here when (id - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case checks its own tag and throws on a mismatch, so a wrong tag never falls through to
    // the null below.
    switch(localizedLayoutId) {
      case  LAYOUT_EDITPAYPWDWAY: {
        if ("layout/edit_paypwd_way_0".equals(tag)) {
          return new EditPaypwdWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_paypwd_way is invalid. Received: " + tag);
      }
      case  LAYOUT_FRACOMMONSMARTLIST: {
        if ("layout/fra_common_smartlist_0".equals(tag)) {
          return new FraCommonSmartlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_common_smartlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAHOME: {
        if ("layout/fra_home_0".equals(tag)) {
          return new FraHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_home is invalid. Received: " + tag);
      }
      // This case is for fra_me, so the tag it expects is "layout/fra_me_0".
      case  LAYOUT_FRAME: {
        if ("layout/fra_me_0".equals(tag)) {
          return new FraMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASHOP: {
        if ("layout/fra_shop_0".equals(tag)) {
          return new FraShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRASTAR: {
        if ("layout/fra_star_0".equals(tag)) {
          return new FraStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_star is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBOTNAVITEM: {
        if ("layout/home_bot_nav_item_0".equals(tag)) {
          return new HomeBotNavItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_bot_nav_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILELOGINACTIVITY: {
        if ("layout/mobile_login_activity_0".equals(tag)) {
          return new MobileLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILEREGISTER: {
        if ("layout/mobile_register_0".equals(tag)) {
          return new MobileRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_register is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILERESETPASSWROD: {
        if ("layout/mobile_reset_passwrod_0".equals(tag)) {
          return new MobileResetPasswrodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_reset_passwrod is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILESETPASSWROD: {
        if ("layout/mobile_set_passwrod_0".equals(tag)) {
          return new MobileSetPasswrodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_set_passwrod is invalid. Received: " + tag);
      }
      case  LAYOUT_PIGHOMESHAREDIALOG: {
        if ("layout/pig_home_share_dialog_0".equals(tag)) {
          return new PigHomeShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pig_home_share_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PPALAYOUT: {
        if ("layout/ppa_layout_0".equals(tag)) {
          return new PpaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ppa_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLEVIEWEMPTYLAYOUT: {
        if ("layout/recycleview_empty_layout_0".equals(tag)) {
          return new RecycleviewEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycleview_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STORESHAREDIALOG: {
        if ("layout/store_share_dialog_0".equals(tag)) {
          return new StoreShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_share_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWPAYACTIVITY: {
        if ("layout/webviewpay_activity_0".equals(tag)) {
          return new WebviewpayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webviewpay_activity is invalid. Received: " + tag);
      }
    }
    // The same fallback as in the first helper: an id with no case here gives null.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP and throws RuntimeException when the view has no tag. Otherwise it
   * hands off to a helper, which either returns a new binding or throws IllegalArgumentException
   * for a tag that names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id that was never put into the table reads back as 0, which the next test
    // rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts are rejected before the view is touched, so views from other layouts need no
    // tag here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported here as a plain RuntimeException, before any helper runs. Only
        // a tag that is present but wrong reaches the helpers' IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per helper method
      switch((localizedLayoutId - 1) / 50) {
        // Worked split: id 1 gives 0 / 50 = 0, and id 50 gives 49 / 50 = 0, so both come here.
        // Subtracting 1 first keeps 50 in this group instead of pushing it into the next one.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Id 51 gives 50 / 50 = 1, and id 66 gives 65 / 50 = 1. Any other quotient leaves the
        // switch and ends in the null below.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper does not handle the layout id. The caller gets no binding and no
    // exception.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. It returns null for a null or empty
   * array. For a known layout it requires views[0] to carry a tag, throwing RuntimeException
   * otherwise, and then also returns null, since none of the layouts here has a multi-view case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come before views[0] is read, so neither a null nor an empty
    // array can raise an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload: 0 means the layout is unknown, and the method
    // returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether or not the layout was found.
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check. Given a tag such as "layout/fra_home_0", it returns
   * R.layout.fra_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before sKeys is read, so InnerLayoutIdLookup is not initialized on that
    // path.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and runs its puts. Any string that
    // is not one of its keys yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag maps to 0, the same "no layout" value that getDataBinder uses. The Integer is
    // unboxed only after the null test, so unboxing cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id. For example, 1 gives "listener" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so any id other than 0 or 1
    // yields null, which is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Gives the runtime one more mapper, the base adapters mapper from the androidx data binding
   * library, to consult alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call with room for its single element, so callers never share
    // the list or its mapper instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding-variable ids. As a nested class, its static block runs on the first
   * read of sKeys in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 is only a starting size; the block below puts two entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all".
      sKeys.put(0, "_all");
      // Id 1 maps to "listener"; these two keys are the only ids for which convertBrIdToString
      // returns a non-null name.
      sKeys.put(1, "listener");
    }
  }

  /**
   * Maps tags to layout ids for getLayoutId only. Its static block runs on the first read of
   * sKeys, so the 66 puts cost nothing until a tag is first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys must be exactly the tag literals checked in the two helpers. A key that differs by
     * one character leaves getLayoutId and getDataBinder disagreeing about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Values are the R.layout ids themselves, not the local numbers 1 to 66. What getLayoutId
      // returns is therefore a valid key for INTERNAL_LAYOUT_ID_LOOKUP and for getDataBinder.
      sKeys.put("layout/activity_add_creditcard_0", com.dradarix.muma.R.layout.activity_add_creditcard);
      sKeys.put("layout/activity_addcard1_0", com.dradarix.muma.R.layout.activity_addcard1);
      // The key for activity_addcard1_1 keeps the layout's own "_1" before the "_0", matching the
      // literal in its helper case.
      sKeys.put("layout/activity_addcard1_1_0", com.dradarix.muma.R.layout.activity_addcard1_1);
      sKeys.put("layout/activity_addcard2_0", com.dradarix.muma.R.layout.activity_addcard2);
      sKeys.put("layout/activity_addcard3_0", com.dradarix.muma.R.layout.activity_addcard3);
      sKeys.put("layout/activity_article_details_0", com.dradarix.muma.R.layout.activity_article_details);
      sKeys.put("layout/activity_bank_card_manage_0", com.dradarix.muma.R.layout.activity_bank_card_manage);
      sKeys.put("layout/activity_bind_ivcode_0", com.dradarix.muma.R.layout.activity_bind_ivcode);
      sKeys.put("layout/activity_bind_phonenum_0", com.dradarix.muma.R.layout.activity_bind_phonenum);
      sKeys.put("layout/activity_charge_0", com.dradarix.muma.R.layout.activity_charge);
      sKeys.put("layout/activity_check_out_0", com.dradarix.muma.R.layout.activity_check_out);
      sKeys.put("layout/activity_city_pmx_0", com.dradarix.muma.R.layout.activity_city_pmx);
      sKeys.put("layout/activity_common_smartlist_0", com.dradarix.muma.R.layout.activity_common_smartlist);
      sKeys.put("layout/activity_deposit_pmx_0", com.dradarix.muma.R.layout.activity_deposit_pmx);
      sKeys.put("layout/activity_dsq_mx_0", com.dradarix.muma.R.layout.activity_dsq_mx);
      sKeys.put("layout/activity_dxc_0", com.dradarix.muma.R.layout.activity_dxc);
      sKeys.put("layout/activity_headq_pmx_0", com.dradarix.muma.R.layout.activity_headq_pmx);
      sKeys.put("layout/activity_main_0", com.dradarix.muma.R.layout.activity_main);
      sKeys.put("layout/activity_member_benefit_0", com.dradarix.muma.R.layout.activity_member_benefit);
      sKeys.put("layout/activity_message_0", com.dradarix.muma.R.layout.activity_message);
      sKeys.put("layout/activity_month_luckdraw_0", com.dradarix.muma.R.layout.activity_month_luckdraw);
      sKeys.put("layout/activity_my_achievement_0", com.dradarix.muma.R.layout.activity_my_achievement);
      sKeys.put("layout/activity_my_card_mx_0", com.dradarix.muma.R.layout.activity_my_card_mx);
      sKeys.put("layout/activity_my_city_0", com.dradarix.muma.R.layout.activity_my_city);
      sKeys.put("layout/activity_my_deposit_0", com.dradarix.muma.R.layout.activity_my_deposit);
      sKeys.put("layout/activity_my_give_deposit_0", com.dradarix.muma.R.layout.activity_my_give_deposit);
      sKeys.put("layout/activity_my_income_mx_0", com.dradarix.muma.R.layout.activity_my_income_mx);
      sKeys.put("layout/activity_my_paypwd1_0", com.dradarix.muma.R.layout.activity_my_paypwd1);
      sKeys.put("layout/activity_my_receivablle_qr_0", com.dradarix.muma.R.layout.activity_my_receivablle_qr);
      sKeys.put("layout/activity_my_setpwd_0", com.dradarix.muma.R.layout.activity_my_setpwd);
      sKeys.put("layout/activity_my_team_0", com.dradarix.muma.R.layout.activity_my_team);
      sKeys.put("layout/activity_my_wallet_0", com.dradarix.muma.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_my_wallet_tx_0", com.dradarix.muma.R.layout.activity_my_wallet_tx);
      sKeys.put("layout/activity_my_wallet_tx_status_0", com.dradarix.muma.R.layout.activity_my_wallet_tx_status);
      sKeys.put("layout/activity_myfriends_0", com.dradarix.muma.R.layout.activity_myfriends);
      sKeys.put("layout/activity_personal_info_0", com.dradarix.muma.R.layout.activity_personal_info);
      sKeys.put("layout/activity_return_0", com.dradarix.muma.R.layout.activity_return);
      sKeys.put("layout/activity_search_0", com.dradarix.muma.R.layout.activity_search);
      sKeys.put("layout/activity_service_center_0", com.dradarix.muma.R.layout.activity_service_center);
      sKeys.put("layout/activity_shop_register_0", com.dradarix.muma.R.layout.activity_shop_register);
      sKeys.put("layout/activity_shop_store_0", com.dradarix.muma.R.layout.activity_shop_store);
      sKeys.put("layout/activity_smrz_0", com.dradarix.muma.R.layout.activity_smrz);
      sKeys.put("layout/activity_splash_0", com.dradarix.muma.R.layout.activity_splash);
      sKeys.put("layout/activity_star_pmx_0", com.dradarix.muma.R.layout.activity_star_pmx);
      sKeys.put("layout/activity_store_confirm_0", com.dradarix.muma.R.layout.activity_store_confirm);
      sKeys.put("layout/ahlp_vf_item_0", com.dradarix.muma.R.layout.ahlp_vf_item);
      sKeys.put("layout/dialog_reward_share_0", com.dradarix.muma.R.layout.dialog_reward_share);
      sKeys.put("layout/edit_password3_0", com.dradarix.muma.R.layout.edit_password3);
      sKeys.put("layout/edit_paypwd1_0", com.dradarix.muma.R.layout.edit_paypwd1);
      sKeys.put("layout/edit_paypwd2_0", com.dradarix.muma.R.layout.edit_paypwd2);
      sKeys.put("layout/edit_paypwd_way_0", com.dradarix.muma.R.layout.edit_paypwd_way);
      sKeys.put("layout/fra_common_smartlist_0", com.dradarix.muma.R.layout.fra_common_smartlist);
      sKeys.put("layout/fra_home_0", com.dradarix.muma.R.layout.fra_home);
      sKeys.put("layout/fra_me_0", com.dradarix.muma.R.layout.fra_me);
      sKeys.put("layout/fra_shop_0", com.dradarix.muma.R.layout.fra_shop);
      sKeys.put("layout/fra_star_0", com.dradarix.muma.R.layout.fra_star);
      sKeys.put("layout/home_bot_nav_item_0", com.dradarix.muma.R.layout.home_bot_nav_item);
      sKeys.put("layout/mobile_login_activity_0", com.dradarix.muma.R.layout.mobile_login_activity);
      sKeys.put("layout/mobile_register_0", com.dradarix.muma.R.layout.mobile_register);
      sKeys.put("layout/mobile_reset_passwrod_0", com.dradarix.muma.R.layout.mobile_reset_passwrod);
      sKeys.put("layout/mobile_set_passwrod_0", com.dradarix.muma.R.layout.mobile_set_passwrod);
      sKeys.put("layout/pig_home_share_dialog_0", com.dradarix.muma.R.layout.pig_home_share_dialog);
      sKeys.put("layout/ppa_layout_0", com.dradarix.muma.R.layout.ppa_layout);
      sKeys.put("layout/recycleview_empty_layout_0", com.dradarix.muma.R.layout.recycleview_empty_layout);
      sKeys.put("layout/store_share_dialog_0", com.dradarix.muma.R.layout.store_share_dialog);
      // The final key covers local id 66. Every layout put into INTERNAL_LAYOUT_ID_LOOKUP has a
      // key in this table too, so both lookups cover the same 66 layouts.
      sKeys.put("layout/webviewpay_activity_0", com.dradarix.muma.R.layout.webviewpay_activity);
    }
  }
}
