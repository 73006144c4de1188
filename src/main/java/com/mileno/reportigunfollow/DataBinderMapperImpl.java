/*
 * Maps this module's 54 layouts, by resource id or root-view tag, to their binding classes, and
 * names the other mappers to consult. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a
 * dense number from 1 to 54. That number picks one of two switch methods, in blocks of 50, and the
 * chosen case checks the root view's tag string before building the matching binding. getLayoutId
 * runs the other way, from tag string to layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable index into its name through InnerBrLookup. The
 * tables are static, filled once when their class is initialised, and this class only reads them
 * afterwards. A layout needs a constant, an entry in both tables and a switch case with the same
 * tag string, and all four must agree.
 */
package com.mileno.reportigunfollow;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mileno.reportigunfollow.databinding.ActivityMainBindingImpl;
import com.mileno.reportigunfollow.databinding.DialogAccountsBindingImpl;
import com.mileno.reportigunfollow.databinding.DialogAnalysisProgressBindingImpl;
import com.mileno.reportigunfollow.databinding.DialogEngagementBindingImpl;
import com.mileno.reportigunfollow.databinding.DialogLoginInvalidBindingImpl;
import com.mileno.reportigunfollow.databinding.DialogLogoutBindingImpl;
import com.mileno.reportigunfollow.databinding.DialogMediaPostBindingImpl;
import com.mileno.reportigunfollow.databinding.DialogPromptBindingImpl;
import com.mileno.reportigunfollow.databinding.DialogRewardBindingImpl;
import com.mileno.reportigunfollow.databinding.DialogRewardWaitBindingImpl;
import com.mileno.reportigunfollow.databinding.DialogSaveRepostBindingImpl;
import com.mileno.reportigunfollow.databinding.DialogSettingsBindingImpl;
import com.mileno.reportigunfollow.databinding.DialogStoryViewerBindingImpl;
import com.mileno.reportigunfollow.databinding.FragmentAccountBindingImpl;
import com.mileno.reportigunfollow.databinding.FragmentBillingBindingImpl;
import com.mileno.reportigunfollow.databinding.FragmentFriendStoryBindingImpl;
import com.mileno.reportigunfollow.databinding.FragmentHomeBindingImpl;
import com.mileno.reportigunfollow.databinding.FragmentLoginBindingImpl;
import com.mileno.reportigunfollow.databinding.FragmentMainBindingImpl;
import com.mileno.reportigunfollow.databinding.FragmentMediaBindingImpl;
import com.mileno.reportigunfollow.databinding.FragmentRepostBindingImpl;
import com.mileno.reportigunfollow.databinding.FragmentSplashBindingImpl;
import com.mileno.reportigunfollow.databinding.FragmentStoryInsightBindingImpl;
import com.mileno.reportigunfollow.databinding.FragmentStoryPlayBindingImpl;
import com.mileno.reportigunfollow.databinding.FragmentStoryViewerBindingImpl;
import com.mileno.reportigunfollow.databinding.FragmentUserStoryBindingImpl;
import com.mileno.reportigunfollow.databinding.FragmentUsersBindingImpl;
import com.mileno.reportigunfollow.databinding.FragmentWebLoginBindingImpl;
import com.mileno.reportigunfollow.databinding.ItemAccountsBindingImpl;
import com.mileno.reportigunfollow.databinding.ItemAnalysisHomeBindingImpl;
import com.mileno.reportigunfollow.databinding.ItemBillingBannerBindingImpl;
import com.mileno.reportigunfollow.databinding.ItemBillingBindingImpl;
import com.mileno.reportigunfollow.databinding.ItemFriendStoryBindingImpl;
import com.mileno.reportigunfollow.databinding.ItemMediaBindingImpl;
import com.mileno.reportigunfollow.databinding.ItemMediaPostBindingImpl;
import com.mileno.reportigunfollow.databinding.ItemSettingsBindingImpl;
import com.mileno.reportigunfollow.databinding.ItemStoryInsightBindingImpl;
import com.mileno.reportigunfollow.databinding.ItemStoryViewerBindingImpl;
import com.mileno.reportigunfollow.databinding.ItemStoryViewersAccountBindingImpl;
import com.mileno.reportigunfollow.databinding.ItemTabMainBindingImpl;
import com.mileno.reportigunfollow.databinding.ItemTabMediaBindingImpl;
import com.mileno.reportigunfollow.databinding.ItemUsageRepostBindingImpl;
import com.mileno.reportigunfollow.databinding.ItemUserStoryBindingImpl;
import com.mileno.reportigunfollow.databinding.ItemUsersBindingImpl;
import com.mileno.reportigunfollow.databinding.ItemViewerTypeBindingImpl;
import com.mileno.reportigunfollow.databinding.LayoutEmptyBindingImpl;
import com.mileno.reportigunfollow.databinding.LayoutFollowEngagementBindingImpl;
import com.mileno.reportigunfollow.databinding.LayoutTitleBarBindingImpl;
import com.mileno.reportigunfollow.databinding.PopupRepostOptionsBindingImpl;
import com.mileno.reportigunfollow.databinding.PopupStoryTypeBindingImpl;
import com.mileno.reportigunfollow.databinding.PopupViewerTypeBindingImpl;
import com.mileno.reportigunfollow.databinding.ToastFailedBindingImpl;
import com.mileno.reportigunfollow.databinding.ToastStateBindingImpl;
import com.mileno.reportigunfollow.databinding.ToastSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own. Every method works only from the static tables, so any
 * two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The dense numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout that does not belong here. They follow the sorted layout
   * file names, not the order of these declarations. Only the values matter to the switches; a
   * value repeated between two constants would make the switch cases fail to compile.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 1;

  public static final int LAYOUT_DIALOGACCOUNTS = 2;

  public static final int LAYOUT_DIALOGANALYSISPROGRESS = 3;

  public static final int LAYOUT_DIALOGENGAGEMENT = 4;

  public static final int LAYOUT_DIALOGLOGININVALID = 5;

  public static final int LAYOUT_DIALOGLOGOUT = 6;

  public static final int LAYOUT_DIALOGMEDIAPOST = 7;

  public static final int LAYOUT_DIALOGPROMPT = 8;

  public static final int LAYOUT_DIALOGREWARD = 9;

  public static final int LAYOUT_DIALOGREWARDWAIT = 10;

  public static final int LAYOUT_DIALOGSAVEREPOST = 11;

  public static final int LAYOUT_DIALOGSETTINGS = 12;

  public static final int LAYOUT_DIALOGSTORYVIEWER = 13;

  public static final int LAYOUT_FRAGMENTACCOUNT = 14;

  public static final int LAYOUT_FRAGMENTBILLING = 15;

  public static final int LAYOUT_FRAGMENTFRIENDSTORY = 16;

  public static final int LAYOUT_FRAGMENTHOME = 17;

  public static final int LAYOUT_FRAGMENTLOGIN = 18;

  public static final int LAYOUT_FRAGMENTMAIN = 19;

  public static final int LAYOUT_FRAGMENTMEDIA = 20;

  public static final int LAYOUT_FRAGMENTREPOST = 21;

  public static final int LAYOUT_FRAGMENTSPLASH = 22;

  public static final int LAYOUT_FRAGMENTSTORYINSIGHT = 23;

  public static final int LAYOUT_FRAGMENTSTORYPLAY = 24;

  public static final int LAYOUT_FRAGMENTSTORYVIEWER = 25;

  /**
   * This is 27 while LAYOUT_FRAGMENTUSERSTORY below is 26. In the file names, fragment_user_story
   * sorts before fragment_users because '_' (0x5F) comes before 's' (0x73), and the numbering
   * follows that order even though the declarations do not.
   */
  public static final int LAYOUT_FRAGMENTUSERS = 27;

  public static final int LAYOUT_FRAGMENTUSERSTORY = 26;

  public static final int LAYOUT_FRAGMENTWEBLOGIN = 28;

  public static final int LAYOUT_ITEMACCOUNTS = 29;

  public static final int LAYOUT_ITEMANALYSISHOME = 30;

  public static final int LAYOUT_ITEMBILLING = 31;

  public static final int LAYOUT_ITEMBILLINGBANNER = 32;

  public static final int LAYOUT_ITEMFRIENDSTORY = 33;

  public static final int LAYOUT_ITEMMEDIA = 34;

  public static final int LAYOUT_ITEMMEDIAPOST = 35;

  public static final int LAYOUT_ITEMSETTINGS = 36;

  public static final int LAYOUT_ITEMSTORYINSIGHT = 37;

  public static final int LAYOUT_ITEMSTORYVIEWER = 38;

  public static final int LAYOUT_ITEMSTORYVIEWERSACCOUNT = 39;

  public static final int LAYOUT_ITEMTABMAIN = 40;

  public static final int LAYOUT_ITEMTABMEDIA = 41;

  public static final int LAYOUT_ITEMUSAGEREPOST = 42;

  /**
   * The same inversion as the fragment pair: item_user_story gets 43 and item_users gets 44,
   * because '_' sorts before 's' in the file names.
   */
  public static final int LAYOUT_ITEMUSERS = 44;

  public static final int LAYOUT_ITEMUSERSTORY = 43;

  public static final int LAYOUT_ITEMVIEWERTYPE = 45;

  public static final int LAYOUT_LAYOUTEMPTY = 46;

  public static final int LAYOUT_LAYOUTFOLLOWENGAGEMENT = 47;

  public static final int LAYOUT_LAYOUTTITLEBAR = 48;

  public static final int LAYOUT_POPUPREPOSTOPTIONS = 49;

  public static final int LAYOUT_POPUPSTORYTYPE = 50;

  public static final int LAYOUT_POPUPVIEWERTYPE = 51;

  public static final int LAYOUT_TOASTFAILED = 52;

  public static final int LAYOUT_TOASTSTATE = 53;

  /**
   * This is the highest number and equals the count of layouts. (54-1)/50 = 1, so getDataBinder
   * sends it to internalGetViewDataBinding1.
   */
  public static final int LAYOUT_TOASTSUCCESS = 54;

  /**
   * Maps each R.layout resource id to one of the dense numbers above. The initial capacity of 54
   * matches the 54 puts in the static block, so the array can hold them all without growing. It is
   * public and mutable, but this class only reads it after initialisation.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // SparseIntArray keeps its keys sorted, so the order of these puts has no effect on lookups.
    // Each R.layout id must appear once, because a second put for the same key replaces the
    // earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_accounts, LAYOUT_DIALOGACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_analysis_progress, LAYOUT_DIALOGANALYSISPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_engagement, LAYOUT_DIALOGENGAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_invalid, LAYOUT_DIALOGLOGININVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_media_post, LAYOUT_DIALOGMEDIAPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt, LAYOUT_DIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_wait, LAYOUT_DIALOGREWARDWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_repost, LAYOUT_DIALOGSAVEREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settings, LAYOUT_DIALOGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_story_viewer, LAYOUT_DIALOGSTORYVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing, LAYOUT_FRAGMENTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_story, LAYOUT_FRAGMENTFRIENDSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repost, LAYOUT_FRAGMENTREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_insight, LAYOUT_FRAGMENTSTORYINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_play, LAYOUT_FRAGMENTSTORYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_viewer, LAYOUT_FRAGMENTSTORYVIEWER);
    // fragment_user_story is put with 26 and fragment_users with 27, matching the inverted
    // constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_story, LAYOUT_FRAGMENTUSERSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_users, LAYOUT_FRAGMENTUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_login, LAYOUT_FRAGMENTWEBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accounts, LAYOUT_ITEMACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_analysis_home, LAYOUT_ITEMANALYSISHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_billing, LAYOUT_ITEMBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_billing_banner, LAYOUT_ITEMBILLINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_story, LAYOUT_ITEMFRIENDSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media, LAYOUT_ITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_post, LAYOUT_ITEMMEDIAPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_insight, LAYOUT_ITEMSTORYINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_viewer, LAYOUT_ITEMSTORYVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_viewers_account, LAYOUT_ITEMSTORYVIEWERSACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_main, LAYOUT_ITEMTABMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_media, LAYOUT_ITEMTABMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usage_repost, LAYOUT_ITEMUSAGEREPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_story, LAYOUT_ITEMUSERSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_users, LAYOUT_ITEMUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewer_type, LAYOUT_ITEMVIEWERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_follow_engagement, LAYOUT_LAYOUTFOLLOWENGAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_repost_options, LAYOUT_POPUPREPOSTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_story_type, LAYOUT_POPUPSTORYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_viewer_type, LAYOUT_POPUPVIEWERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_failed, LAYOUT_TOASTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_state, LAYOUT_TOASTSTATE);
    // This is the last of the 54 puts. Any layout missing here gets 0 from the lookup, so
    // getDataBinder returns null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_success, LAYOUT_TOASTSUCCESS);
  }

  /**
   * Returns the binding for a view inflated from layoutId with a single root. It returns null when
   * layoutId is not one of this module's layouts, and throws when the tag is missing or wrong.
   * Example: R.layout.toast_state looks up to 53, the tag is non-null, and (53-1)/50 = 1 selects
   * internalGetViewDataBinding1. That method builds a ToastStateBindingImpl only if the tag equals
   * "layout/toast_state_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields SparseIntArray's default of 0. The next test turns that into a
    // null result instead of an error, which leaves the layout for another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Views of layouts outside
      // this table are never rejected for lacking a tag.
      final Object tag = view.getTag();
      // For a layout of this module, a root without a tag fails with a RuntimeException before any
      // binding is built. A tag that is present but does not match is left to the case methods,
      // which throw IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the numbers into blocks of 50: 1 to 50 give 0 and 51 to 54 give 1.
      // Subtracting 1 first keeps 50 in the first block, since 50/50 is 1 but 49/50 is 0. No
      // number in the table reaches bucket 2, so the two cases cover every value the lookup can
      // return.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts. It would also be reached by a positive number that no bucket
    // case handles, though the current table produces none.
    return null;
  }

  /**
   * Handles dense numbers 1 to 50. Each case compares the tag with the exact string for its layout
   * and constructs that layout's binding from the component and root view. Any other tag throws
   * IllegalArgumentException naming the layout and the tag received. Because the method is public,
   * a caller can reach it without getDataBinder's null-tag check. A null tag then fails the equals
   * test and ends in the IllegalArgumentException, with "null" in the message.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // The string literal is the receiver of equals, so a null or non-String tag simply
        // compares false instead of throwing NullPointerException.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Throwing here rather than returning null keeps a view with a mismatched tag from being
        // bound by this class. The message shows the tag actually found, to help trace which
        // inflated view was wrong.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCOUNTS: {
        if ("layout/dialog_accounts_0".equals(tag)) {
          return new DialogAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANALYSISPROGRESS: {
        if ("layout/dialog_analysis_progress_0".equals(tag)) {
          return new DialogAnalysisProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_analysis_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENGAGEMENT: {
        if ("layout/dialog_engagement_0".equals(tag)) {
          return new DialogEngagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_engagement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGININVALID: {
        if ("layout/dialog_login_invalid_0".equals(tag)) {
          return new DialogLoginInvalidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_invalid is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEDIAPOST: {
        if ("layout/dialog_media_post_0".equals(tag)) {
          return new DialogMediaPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_media_post is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMPT: {
        if ("layout/dialog_prompt_0".equals(tag)) {
          return new DialogPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARD: {
        if ("layout/dialog_reward_0".equals(tag)) {
          return new DialogRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREWARDWAIT: {
        if ("layout/dialog_reward_wait_0".equals(tag)) {
          return new DialogRewardWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_wait is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVEREPOST: {
        if ("layout/dialog_save_repost_0".equals(tag)) {
          return new DialogSaveRepostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_repost is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGS: {
        if ("layout/dialog_settings_0".equals(tag)) {
          return new DialogSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTORYVIEWER: {
        if ("layout/dialog_story_viewer_0".equals(tag)) {
          return new DialogStoryViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_story_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLING: {
        if ("layout/fragment_billing_0".equals(tag)) {
          return new FragmentBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSTORY: {
        if ("layout/fragment_friend_story_0".equals(tag)) {
          return new FragmentFriendStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_story is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIA: {
        if ("layout/fragment_media_0".equals(tag)) {
          return new FragmentMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPOST: {
        if ("layout/fragment_repost_0".equals(tag)) {
          return new FragmentRepostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repost is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYINSIGHT: {
        if ("layout/fragment_story_insight_0".equals(tag)) {
          return new FragmentStoryInsightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_insight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYPLAY: {
        if ("layout/fragment_story_play_0".equals(tag)) {
          return new FragmentStoryPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYVIEWER: {
        if ("layout/fragment_story_viewer_0".equals(tag)) {
          return new FragmentStoryViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_viewer is invalid. Received: " + tag);
      }
      // Case 26 is placed before case 27 to follow the numbering. The order of cases in a switch
      // does not affect which one runs.
      case  LAYOUT_FRAGMENTUSERSTORY: {
        if ("layout/fragment_user_story_0".equals(tag)) {
          return new FragmentUserStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_story is invalid. Received: " + tag);
      }
      // Case 27 expects the tag "layout/fragment_users_0". A view tagged for fragment_user_story
      // arriving with this number throws, even though the two names share a prefix.
      case  LAYOUT_FRAGMENTUSERS: {
        if ("layout/fragment_users_0".equals(tag)) {
          return new FragmentUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBLOGIN: {
        if ("layout/fragment_web_login_0".equals(tag)) {
          return new FragmentWebLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTS: {
        if ("layout/item_accounts_0".equals(tag)) {
          return new ItemAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANALYSISHOME: {
        if ("layout/item_analysis_home_0".equals(tag)) {
          return new ItemAnalysisHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_analysis_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLING: {
        if ("layout/item_billing_0".equals(tag)) {
          return new ItemBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLINGBANNER: {
        if ("layout/item_billing_banner_0".equals(tag)) {
          return new ItemBillingBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_billing_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDSTORY: {
        if ("layout/item_friend_story_0".equals(tag)) {
          return new ItemFriendStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIA: {
        if ("layout/item_media_0".equals(tag)) {
          return new ItemMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDIAPOST: {
        if ("layout/item_media_post_0".equals(tag)) {
          return new ItemMediaPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGS: {
        if ("layout/item_settings_0".equals(tag)) {
          return new ItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYINSIGHT: {
        if ("layout/item_story_insight_0".equals(tag)) {
          return new ItemStoryInsightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_insight is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYVIEWER: {
        if ("layout/item_story_viewer_0".equals(tag)) {
          return new ItemStoryViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORYVIEWERSACCOUNT: {
        if ("layout/item_story_viewers_account_0".equals(tag)) {
          return new ItemStoryViewersAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_viewers_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABMAIN: {
        if ("layout/item_tab_main_0".equals(tag)) {
          return new ItemTabMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABMEDIA: {
        if ("layout/item_tab_media_0".equals(tag)) {
          return new ItemTabMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSAGEREPOST: {
        if ("layout/item_usage_repost_0".equals(tag)) {
          return new ItemUsageRepostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usage_repost is invalid. Received: " + tag);
      }
      // Case 43 is the item_user_story binding, numbered before item_users for the same sorting
      // reason as the fragment pair.
      case  LAYOUT_ITEMUSERSTORY: {
        if ("layout/item_user_story_0".equals(tag)) {
          return new ItemUserStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_story is invalid. Received: " + tag);
      }
      // Case 44 accepts only the tag "layout/item_users_0".
      case  LAYOUT_ITEMUSERS: {
        if ("layout/item_users_0".equals(tag)) {
          return new ItemUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_users is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWERTYPE: {
        if ("layout/item_viewer_type_0".equals(tag)) {
          return new ItemViewerTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewer_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTY: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new LayoutEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFOLLOWENGAGEMENT: {
        if ("layout/layout_follow_engagement_0".equals(tag)) {
          return new LayoutFollowEngagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_follow_engagement is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEBAR: {
        if ("layout/layout_title_bar_0".equals(tag)) {
          return new LayoutTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPREPOSTOPTIONS: {
        if ("layout/popup_repost_options_0".equals(tag)) {
          return new PopupRepostOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_repost_options is invalid. Received: " + tag);
      }
      // 50 is the last number in this block: (50-1)/50 = 0 brings it here rather than to the
      // second method.
      case  LAYOUT_POPUPSTORYTYPE: {
        if ("layout/popup_story_type_0".equals(tag)) {
          return new PopupStoryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_story_type is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50, which getDataBinder never passes in; a direct
    // caller gets null for them.
    return null;
  }

  /**
   * Uses the same tag-check-then-construct pattern as internalGetViewDataBinding0, for numbers 51
   * to 54, chosen when (number-1)/50 equals 1. Like the first method, it is public and, when
   * called directly, gets no null-tag check beforehand.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 51 is the first number of this block, since (51-1)/50 = 1.
      case  LAYOUT_POPUPVIEWERTYPE: {
        if ("layout/popup_viewer_type_0".equals(tag)) {
          return new PopupViewerTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_viewer_type is invalid. Received: " + tag);
      }
      // Case 52 accepts only "layout/toast_failed_0"; a view inflated from the toast_success
      // layout but handed this number throws.
      case  LAYOUT_TOASTFAILED: {
        if ("layout/toast_failed_0".equals(tag)) {
          return new ToastFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTSTATE: {
        if ("layout/toast_state_0".equals(tag)) {
          return new ToastStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_state is invalid. Received: " + tag);
      }
      // Case 54 is the last number the lookup can produce.
      case  LAYOUT_TOASTSUCCESS: {
        if ("layout/toast_success_0".equals(tag)) {
          return new ToastSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_success is invalid. Received: " + tag);
      }
    }
    // Numbers 1 to 50, or values missing from the table, reach here and get null.
    return null;
  }

  /**
   * Handles layouts inflated into several root views. It returns null for a null or empty array,
   * for an unknown layoutId, and for a known layoutId whose first view has a tag. The only other
   * outcome is a RuntimeException, when the layout belongs to this module and the first view has
   * no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-unknown lookup as the single-view method, so layouts outside this table
    // skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the other elements of the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works in reverse of the binding path. Given a tag such as "layout/item_media_0", it returns
   * R.layout.item_media through InnerLayoutIdLookup. A null or unlisted tag gives 0, the same
   * value INTERNAL_LAYOUT_ID_LOOKUP uses for a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but returning early makes null always map to 0 without a
    // lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only when it is non-null. Unboxing a missing entry directly
    // would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable index into its property name: 6 gives "model" and 0 gives "_all". An
   * index outside 0 to 10 returns null, because SparseArray.get yields null for absent keys;
   * callers must expect that.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, with a fresh instance of each of the three mappers this
   * module relies on. Layouts and variable ids that are not in this class's tables can then be
   * resolved by those mappers. The capacity of 3 matches the three adds, so the list does not
   * grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.mileno.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * This table maps binding variable indexes to names and is read only by convertBrIdToString. Its
   * 11 entries cover 0 to 10 with no gaps, matching the capacity passed to the SparseArray.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Index 0 holds "_all". The remaining names follow alphabetically from index 1, from
      // "account" to "title", so a new name added in the middle would shift every index after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "isFollowing");
      sKeys.put(3, "isPrivate");
      sKeys.put(4, "isSearching");
      sKeys.put(5, "message");
      sKeys.put(6, "model");
      sKeys.put(7, "negative");
      sKeys.put(8, "neutral");
      sKeys.put(9, "positive");
      sKeys.put(10, "title");
    }
  }

  /**
   * Maps tag strings to R.layout ids and is read only by getLayoutId. Its keys are the same
   * strings the case methods compare against, so a tag accepted there also resolves here. A rename
   * must change both places.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // The keys end in "_0", exactly as written in the case tests. A tag with any other suffix is
      // not found and maps to 0.
      sKeys.put("layout/activity_main_0", com.mileno.reportigunfollow.R.layout.activity_main);
      sKeys.put("layout/dialog_accounts_0", com.mileno.reportigunfollow.R.layout.dialog_accounts);
      sKeys.put("layout/dialog_analysis_progress_0", com.mileno.reportigunfollow.R.layout.dialog_analysis_progress);
      sKeys.put("layout/dialog_engagement_0", com.mileno.reportigunfollow.R.layout.dialog_engagement);
      sKeys.put("layout/dialog_login_invalid_0", com.mileno.reportigunfollow.R.layout.dialog_login_invalid);
      sKeys.put("layout/dialog_logout_0", com.mileno.reportigunfollow.R.layout.dialog_logout);
      sKeys.put("layout/dialog_media_post_0", com.mileno.reportigunfollow.R.layout.dialog_media_post);
      sKeys.put("layout/dialog_prompt_0", com.mileno.reportigunfollow.R.layout.dialog_prompt);
      sKeys.put("layout/dialog_reward_0", com.mileno.reportigunfollow.R.layout.dialog_reward);
      sKeys.put("layout/dialog_reward_wait_0", com.mileno.reportigunfollow.R.layout.dialog_reward_wait);
      sKeys.put("layout/dialog_save_repost_0", com.mileno.reportigunfollow.R.layout.dialog_save_repost);
      sKeys.put("layout/dialog_settings_0", com.mileno.reportigunfollow.R.layout.dialog_settings);
      sKeys.put("layout/dialog_story_viewer_0", com.mileno.reportigunfollow.R.layout.dialog_story_viewer);
      sKeys.put("layout/fragment_account_0", com.mileno.reportigunfollow.R.layout.fragment_account);
      sKeys.put("layout/fragment_billing_0", com.mileno.reportigunfollow.R.layout.fragment_billing);
      sKeys.put("layout/fragment_friend_story_0", com.mileno.reportigunfollow.R.layout.fragment_friend_story);
      sKeys.put("layout/fragment_home_0", com.mileno.reportigunfollow.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", com.mileno.reportigunfollow.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", com.mileno.reportigunfollow.R.layout.fragment_main);
      sKeys.put("layout/fragment_media_0", com.mileno.reportigunfollow.R.layout.fragment_media);
      sKeys.put("layout/fragment_repost_0", com.mileno.reportigunfollow.R.layout.fragment_repost);
      sKeys.put("layout/fragment_splash_0", com.mileno.reportigunfollow.R.layout.fragment_splash);
      sKeys.put("layout/fragment_story_insight_0", com.mileno.reportigunfollow.R.layout.fragment_story_insight);
      sKeys.put("layout/fragment_story_play_0", com.mileno.reportigunfollow.R.layout.fragment_story_play);
      sKeys.put("layout/fragment_story_viewer_0", com.mileno.reportigunfollow.R.layout.fragment_story_viewer);
      // fragment_user_story again comes before fragment_users. Order in a HashMap has no effect on
      // lookups, so this ordering is only for consistency with the constants.
      sKeys.put("layout/fragment_user_story_0", com.mileno.reportigunfollow.R.layout.fragment_user_story);
      sKeys.put("layout/fragment_users_0", com.mileno.reportigunfollow.R.layout.fragment_users);
      sKeys.put("layout/fragment_web_login_0", com.mileno.reportigunfollow.R.layout.fragment_web_login);
      sKeys.put("layout/item_accounts_0", com.mileno.reportigunfollow.R.layout.item_accounts);
      sKeys.put("layout/item_analysis_home_0", com.mileno.reportigunfollow.R.layout.item_analysis_home);
      sKeys.put("layout/item_billing_0", com.mileno.reportigunfollow.R.layout.item_billing);
      sKeys.put("layout/item_billing_banner_0", com.mileno.reportigunfollow.R.layout.item_billing_banner);
      sKeys.put("layout/item_friend_story_0", com.mileno.reportigunfollow.R.layout.item_friend_story);
      sKeys.put("layout/item_media_0", com.mileno.reportigunfollow.R.layout.item_media);
      sKeys.put("layout/item_media_post_0", com.mileno.reportigunfollow.R.layout.item_media_post);
      sKeys.put("layout/item_settings_0", com.mileno.reportigunfollow.R.layout.item_settings);
      sKeys.put("layout/item_story_insight_0", com.mileno.reportigunfollow.R.layout.item_story_insight);
      sKeys.put("layout/item_story_viewer_0", com.mileno.reportigunfollow.R.layout.item_story_viewer);
      sKeys.put("layout/item_story_viewers_account_0", com.mileno.reportigunfollow.R.layout.item_story_viewers_account);
      sKeys.put("layout/item_tab_main_0", com.mileno.reportigunfollow.R.layout.item_tab_main);
      sKeys.put("layout/item_tab_media_0", com.mileno.reportigunfollow.R.layout.item_tab_media);
      sKeys.put("layout/item_usage_repost_0", com.mileno.reportigunfollow.R.layout.item_usage_repost);
      sKeys.put("layout/item_user_story_0", com.mileno.reportigunfollow.R.layout.item_user_story);
      sKeys.put("layout/item_users_0", com.mileno.reportigunfollow.R.layout.item_users);
      sKeys.put("layout/item_viewer_type_0", com.mileno.reportigunfollow.R.layout.item_viewer_type);
      sKeys.put("layout/layout_empty_0", com.mileno.reportigunfollow.R.layout.layout_empty);
      sKeys.put("layout/layout_follow_engagement_0", com.mileno.reportigunfollow.R.layout.layout_follow_engagement);
      sKeys.put("layout/layout_title_bar_0", com.mileno.reportigunfollow.R.layout.layout_title_bar);
      sKeys.put("layout/popup_repost_options_0", com.mileno.reportigunfollow.R.layout.popup_repost_options);
      sKeys.put("layout/popup_story_type_0", com.mileno.reportigunfollow.R.layout.popup_story_type);
      sKeys.put("layout/popup_viewer_type_0", com.mileno.reportigunfollow.R.layout.popup_viewer_type);
      sKeys.put("layout/toast_failed_0", com.mileno.reportigunfollow.R.layout.toast_failed);
      sKeys.put("layout/toast_state_0", com.mileno.reportigunfollow.R.layout.toast_state);
      // This is the last of 54 entries, matching the 54 constants and the 54 puts into
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout added to one table but not the other would bind but
      // not resolve by tag, or the reverse.
      sKeys.put("layout/toast_success_0", com.mileno.reportigunfollow.R.layout.toast_success);
    }
  }
}
