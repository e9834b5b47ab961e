/*
 * Inflates every listed layout through DataBindingUtil under the app theme, then checks that the
 * binding class matches and that each view field is filled. Problems are collected into one
 * string, one line per fault, so a single run reports every broken layout rather than stopping at
 * the first. faults takes its table as a parameter and is package-visible, so any layout table can
 * be checked the same way. The test passes only when that string is empty.
 */
package com.talbevel.kiranexport.databinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.talbevel.kiranexport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LayoutsPart1Test {

    /**
     * Each row pairs a layout id with the binding class expected for it. Object[][] lets both
     * kinds sit in one table, so faults casts them back.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_signin, ActivitySigninBinding.class},
            {R.layout.activity_forgot, ActivityForgotBinding.class},
            {R.layout.activity_signup, ActivitySignupBinding.class},
            {R.layout.row_signup_edittext, RowSignupEdittextBinding.class},
            {R.layout.row_signup_phone, RowSignupPhoneBinding.class},
            {R.layout.row_signup_mobile, RowSignupMobileBinding.class},
            {R.layout.row_signup_label, RowSignupLabelBinding.class},
            {R.layout.row_signup_imid, RowSignupImidBinding.class},
            {R.layout.row_signup_section, RowSignupSectionBinding.class},
            {R.layout.activity_otp, ActivityOtpBinding.class},
            {R.layout.activity_otp_verification, ActivityOtpVerificationBinding.class},
            {R.layout.activity_change_password, ActivityChangePasswordBinding.class},
            {R.layout.toolbar_layout, ToolbarLayoutBinding.class},
            {R.layout.toolbar_layout_new, ToolbarLayoutNewBinding.class},
            {R.layout.activity_main, ActivityMainBinding.class},
            {R.layout.drawer_row, DrawerRowBinding.class},
            {R.layout.drawer_title, DrawerTitleBinding.class},
            {R.layout.nav_header_navigation_drawer, NavHeaderNavigationDrawerBinding.class},
            {R.layout.more_popup, MorePopupBinding.class},
            {R.layout.row_more, RowMoreBinding.class},
            {R.layout.language_popup, LanguagePopupBinding.class},
            {R.layout.row_language_popup, RowLanguagePopupBinding.class},
            {R.layout.list_popup_row, ListPopupRowBinding.class},
            {R.layout.fragment_dashboard, FragmentDashboardBinding.class},
            {R.layout.row_dashboard_diamond, RowDashboardDiamondBinding.class},
            {R.layout.row_dashboard_saved_search, RowDashboardSavedSearchBinding.class},
            {R.layout.row_dashboard_recently_search, RowDashboardRecentlySearchBinding.class},
            {R.layout.row_dashboard_sales_person, RowDashboardSalesPersonBinding.class},
            {R.layout.dash_contact_row, DashContactRowBinding.class},
            {R.layout.dash_diamod_row, DashDiamodRowBinding.class},
            {R.layout.dash_guideline_row, DashGuidelineRowBinding.class},
            {R.layout.dash_recent_order_row, DashRecentOrderRowBinding.class},
            {R.layout.dash_recently_search_row, DashRecentlySearchRowBinding.class},
            {R.layout.dash_saved_search_row, DashSavedSearchRowBinding.class},
            {R.layout.dash_shape_row, DashShapeRowBinding.class},
            {R.layout.fragment_view_all, FragmentViewAllBinding.class},
            {R.layout.fragment_notification, FragmentNotificationBinding.class},
            {R.layout.row_item_notification, RowItemNotificationBinding.class},
            {R.layout.fragment_send_notification, FragmentSendNotificationBinding.class},
            {R.layout.fragment_bid_history, FragmentBidHistoryBinding.class},
            {R.layout.row_item_bid, RowItemBidBinding.class},
            {R.layout.fragment_offer, FragmentOfferBinding.class},
            {R.layout.row_offer_list, RowOfferListBinding.class},
            {R.layout.row_offer, RowOfferBinding.class},
            {R.layout.offer_popup, OfferPopupBinding.class},
            {R.layout.fragment_about, FragmentAboutBinding.class},
            {R.layout.fragment_contactus, FragmentContactusBinding.class},
            {R.layout.row_item_contactus, RowItemContactusBinding.class},
            {R.layout.fragment_terms_condition, FragmentTermsConditionBinding.class},
            {R.layout.fragment_profile, FragmentProfileBinding.class},
            {R.layout.activity_profile, ActivityProfileBinding.class},
            {R.layout.activity_edit_profile, ActivityEditProfileBinding.class},
            {R.layout.activity_fragment_container, ActivityFragmentContainerBinding.class},
            {R.layout.activity_fragment_filter, ActivityFragmentFilterBinding.class},
            {R.layout.fragment_location, FragmentLocationBinding.class},
            {R.layout.row_location, RowLocationBinding.class},
            {R.layout.cal_activity_main, CalActivityMainBinding.class},
            {R.layout.activity_view_image_in_detail, ActivityViewImageInDetailBinding.class},
    };

    /** Inflates each layout through DataBindingUtil; returns one line per layout whose binding is not the expected class or misses a view. */
    static String faults(Object[][] layouts) {
        // Wrapping the application in AppTheme lets theme attributes referenced by the layouts
        // resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        StringBuilder faults = new StringBuilder();
        for (Object[] layout : layouts) {
            // The resource entry name labels each fault line.
            String name = context.getResources().getResourceEntryName((int) layout[0]);
            try {
                // The FrameLayout supplies layout params for the root view, while attachToRoot
                // false keeps it unattached.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), (int) layout[0], new FrameLayout(context), false);
                // A null binding means the layout is not a data-binding layout. A different class
                // means the id is bound by some other generated type. Either way, the field checks
                // below do not apply.
                if (binding == null || binding.getClass() != layout[1]) {
                    faults.append(name).append(": ").append(binding == null ? null : binding.getClass().getSimpleName()).append('\n');
                    continue;
                }
                // The walk climbs the superclass chain up to ViewDataBinding, so view fields
                // declared in generated parent classes are checked as well.
                for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass())
                    for (Field field : type.getDeclaredFields()) {
                        // Nested bindings count too, since include tags yield fields of a binding
                        // type rather than a View.
                        boolean view = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                        field.setAccessible(true);
                        // Static fields belong to the class, not to this inflated instance, so
                        // only instance fields are checked for a missing view.
                        if (view && !Modifier.isStatic(field.getModifiers()) && field.get(binding) == null)
                            faults.append(name).append(": no view for ").append(field.getName()).append('\n');
                    }
                // Runs the binding expressions now, so an expression that throws with its
                // variables still unset is caught and reported below.
                binding.executePendingBindings();
            } catch (Exception e) {
                // Any failure, whether in inflation, reflection or binding execution, becomes one
                // line, and the loop continues with the next layout.
                faults.append(name).append(": ").append(e).append('\n');
            }
        }
        return faults.toString();
    }

    @Test
    public void everyBoundLayoutInflatesThroughItsBinding() {
        // Comparing with "" makes a failure print every faulty layout at once.
        assertEquals("", faults(LAYOUTS));
    }
}
