/*
 * Maps layout resource ids and layout tag strings to view-binding objects, and maps numeric
 * binding-field ids to their names. getDataBinder takes a layout id and a view that is already
 * inflated. For most layouts it calls that layout's binding class's static bind method. For the
 * three layouts that have density-qualified variants, it reads the view's tag and picks the
 * matching implementation class. getLayoutId works the other way: it turns a tag string such as
 * "layout/row_sort_0" into its layout id, or 0 when nothing matches. convertBrIdToString indexes a
 * fixed name table kept in a nested class. The tag strings and their hash constants must stay in
 * step between getLayoutId and the tag-dispatch blocks of getDataBinder.
 */
package android.databinding;

import android.view.View;

import com.talbevel.kiranexport.databinding.DiamondListRowBindingImpl;
import com.talbevel.kiranexport.databinding.DiamondListRowBindingLdpiImpl;
import com.talbevel.kiranexport.databinding.DiamondListRowBindingMdpiImpl;
import com.talbevel.kiranexport.databinding.RowItemCartBindingImpl;
import com.talbevel.kiranexport.databinding.RowItemCartBindingMdpiImpl;
import com.talbevel.kiranexport.databinding.TrackDiamondListRowBindingImpl;
import com.talbevel.kiranexport.databinding.TrackDiamondListRowBindingMdpiImpl;

/**
 * The instance has no fields, so each answer comes only from a switch or a constant table, and one
 * instance can serve any number of views in any order of calls. The class is package-private, so
 * only code in the same package can create it or reach its methods, even though getDataBinder is
 * declared public.
 */
class DataBinderMapper {
    /**
     * This is a compile-time constant with the value 17. Because it is static final and set from a
     * literal, any class that reads it gets the value copied in when that class is compiled, so
     * changing it here also needs those readers rebuilt.
     */
    final static int TARGET_MIN_SDK = 17;
    /**
     * Takes nothing and sets nothing, because every lookup below depends only on its own
     * parameters.
     */
    public DataBinderMapper() {
    }

    /**
     * Returns the binding for a view that was inflated from layoutId. Most layouts pass straight
     * to their binding class's static bind. diamond_list_row, row_item_cart and
     * track_diamond_list_row have more than one implementation class, so their branches read
     * view.getTag() and choose by the exact string. An unknown layoutId returns null rather than
     * throwing. A known variant layout whose tag is missing or unrecognised does throw.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Java accepts only compile-time constants as case labels, so this switch compiles only
        // while the R.layout fields are constant ints. There is no default branch here, so any id
        // not listed leaves the switch and reaches the final return null.
        switch (layoutId) {
                // Simple branches like this one pass the view and the component through unchanged.
                // Any check of the view's own tag happens inside bind, not in this method.
                case com.dnk.kiran_gems.R.layout.activity_change_password :
                                    // bind takes the view first and the component second, which is
                                    // the reverse of this method's own parameter order, so keep
                                    // that order when adding a branch.
                                    return com.talbevel.kiranexport.databinding.ActivityChangePasswordBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.activity_diamond_buy :
                                    return com.talbevel.kiranexport.databinding.ActivityDiamondBuyBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.activity_diamond_compare :
                                    return com.talbevel.kiranexport.databinding.ActivityDiamondCompareBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.activity_diamonds_detail_pager :
                                    return com.talbevel.kiranexport.databinding.ActivityDiamondsDetailPagerBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.activity_edit_profile :
                                    return com.talbevel.kiranexport.databinding.ActivityEditProfileBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.activity_forgot :
                                    return com.talbevel.kiranexport.databinding.ActivityForgotBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.activity_fragment_container :
                                    return com.talbevel.kiranexport.databinding.ActivityFragmentContainerBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.activity_fragment_filter :
                                    return com.talbevel.kiranexport.databinding.ActivityFragmentFilterBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.activity_main :
                                    return com.talbevel.kiranexport.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.activity_narration :
                                    return com.talbevel.kiranexport.databinding.ActivityNarrationBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.activity_otp :
                                    return com.talbevel.kiranexport.databinding.ActivityOtpBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.activity_otp_verification :
                                    return com.talbevel.kiranexport.databinding.ActivityOtpVerificationBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.activity_profile :
                                    return com.talbevel.kiranexport.databinding.ActivityProfileBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.activity_signin :
                                    return com.talbevel.kiranexport.databinding.ActivitySigninBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.activity_signup :
                                    return com.talbevel.kiranexport.databinding.ActivitySignupBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.activity_split_order_selection :
                                    return com.talbevel.kiranexport.databinding.ActivitySplitOrderSelectionBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.activity_view_image_in_detail :
                                    return com.talbevel.kiranexport.databinding.ActivityViewImageInDetailBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.cal_activity_main :
                                    return com.talbevel.kiranexport.databinding.CalActivityMainBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.cart_history_detail_list :
                                    return com.talbevel.kiranexport.databinding.CartHistoryDetailListBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.dash_contact_row :
                                    return com.talbevel.kiranexport.databinding.DashContactRowBinding.bind(view, bindingComponent);
                // The layout name dash_diamod_row and its class DashDiamodRowBinding use the same
                // spelling. A rename must change this case, the class reference and the matching
                // tag entry in getLayoutId together, or that layout stops resolving.
                case com.dnk.kiran_gems.R.layout.dash_diamod_row :
                                    return com.talbevel.kiranexport.databinding.DashDiamodRowBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.dash_guideline_row :
                                    return com.talbevel.kiranexport.databinding.DashGuidelineRowBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.dash_recent_order_row :
                                    return com.talbevel.kiranexport.databinding.DashRecentOrderRowBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.dash_recently_search_row :
                                    return com.talbevel.kiranexport.databinding.DashRecentlySearchRowBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.dash_saved_search_row :
                                    return com.talbevel.kiranexport.databinding.DashSavedSearchRowBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.dash_shape_row :
                                    return com.talbevel.kiranexport.databinding.DashShapeRowBinding.bind(view, bindingComponent);
                // Unlike its neighbours, this layout has three implementation classes: base, mdpi
                // and ldpi. The branch is therefore a block that picks one by tag. Every path out
                // of the block ends in return or throw, so control never falls through into the
                // diamonds_detail case below.
                case com.dnk.kiran_gems.R.layout.diamond_list_row :
                                    {
                    // The tag is read from the root view that was passed in. For this layout it
                    // must be one of the three strings tested below, which name the variant that
                    // was inflated, for example "layout-ldpi/diamond_list_row_0".
                    final Object tag = view.getTag();
                    // A null tag is rejected with a plain RuntimeException, not
                    // IllegalArgumentException. A caller that catches only
                    // IllegalArgumentException for bad tags will miss this case. A null view fails
                    // one step earlier, with a NullPointerException from getTag.
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                                        // the tag names the resource-qualified variant of the layout
                                        switch(tag.hashCode()) {
                                            // The empty default has no break, so an unmatched hash
                                            // falls into the next case. That case's equals test
                                            // fails for any other tag and breaks, which sends
                                            // control to the throw after the switch. So every
                                            // unknown tag ends at the IllegalArgumentException.
                                            default: {
                                            }
                                            // Switching on hashCode avoids comparing the tag with
                                            // every string, but the equals test is still needed
                                            // because different strings can share a hash. For
                                            // example, the tag "layout-mdpi/diamond_list_row_0"
                                            // selects this case, passes equals, and returns the
                                            // mdpi implementation.
                                            case -2102502159: {
                                                if(tag.equals("layout-mdpi/diamond_list_row_0")) {
                                                    // The variant classes are built directly through
                                                    // their constructors, which take the component first
                                                    // and the view second, instead of through a static
                                                    // bind call.
                                                    return new DiamondListRowBindingMdpiImpl(bindingComponent, view);
                                                }
                                                break;
                                            }
                                            case 947700656: {
                                                // Only this layout has an ldpi variant.
                                                // row_item_cart and track_diamond_list_row below
                                                // have just base and mdpi variants, so an ldpi tag
                                                // for them is rejected.
                                                if(tag.equals("layout-ldpi/diamond_list_row_0")) {
                                                    return new DiamondListRowBindingLdpiImpl(bindingComponent, view);
                                                }
                                                break;
                                            }
                                            case -1860405510: {
                                                // The unqualified "layout/" prefix selects the
                                                // default implementation, used when neither
                                                // density-qualified tag is present.
                                                if(tag.equals("layout/diamond_list_row_0")) {
                                                    return new DiamondListRowBindingImpl(bindingComponent, view);
                                                }
                                                break;
                                            }
                                        }
                    // Reached when the tag is not null but matches none of the three strings.
                    // Examples are "layout/diamond_list_row" without the "_0" suffix, or a tag in
                    // different letter case, because equals compares exactly. The message adds the
                    // tag through its toString.
                    throw new IllegalArgumentException("The tag for diamond_list_row is invalid. Received: " + tag);
                                }
                // Here the one-call pattern resumes. diamonds_detail is a separate layout id from
                // diamond_list_row, not a variant of it.
                case com.dnk.kiran_gems.R.layout.diamonds_detail :
                                    return com.talbevel.kiranexport.databinding.DiamondsDetailBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.drawer_row :
                                    return com.talbevel.kiranexport.databinding.DrawerRowBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.drawer_title :
                                    return com.talbevel.kiranexport.databinding.DrawerTitleBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_about :
                                    return com.talbevel.kiranexport.databinding.FragmentAboutBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_bid_history :
                                    return com.talbevel.kiranexport.databinding.FragmentBidHistoryBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_cart :
                                    return com.talbevel.kiranexport.databinding.FragmentCartBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_cart_filter :
                                    return com.talbevel.kiranexport.databinding.FragmentCartFilterBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_cart_history :
                                    return com.talbevel.kiranexport.databinding.FragmentCartHistoryBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_contactus :
                                    return com.talbevel.kiranexport.databinding.FragmentContactusBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_dashboard :
                                    return com.talbevel.kiranexport.databinding.FragmentDashboardBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_diamond :
                                    return com.talbevel.kiranexport.databinding.FragmentDiamondBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_location :
                                    return com.talbevel.kiranexport.databinding.FragmentLocationBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_notification :
                                    return com.talbevel.kiranexport.databinding.FragmentNotificationBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_offer :
                                    return com.talbevel.kiranexport.databinding.FragmentOfferBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_profile :
                                    return com.talbevel.kiranexport.databinding.FragmentProfileBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_quick_search :
                                    return com.talbevel.kiranexport.databinding.FragmentQuickSearchBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_search :
                                    return com.talbevel.kiranexport.databinding.FragmentSearchBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_send_notification :
                                    return com.talbevel.kiranexport.databinding.FragmentSendNotificationBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_stone_search :
                                    return com.talbevel.kiranexport.databinding.FragmentStoneSearchBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_terms_condition :
                                    return com.talbevel.kiranexport.databinding.FragmentTermsConditionBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_track_diamond :
                                    return com.talbevel.kiranexport.databinding.FragmentTrackDiamondBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.fragment_view_all :
                                    return com.talbevel.kiranexport.databinding.FragmentViewAllBinding.bind(view, bindingComponent);
                // language_popup and row_language_popup below are two different layout ids with
                // two different binding classes, not variants of one layout.
                case com.dnk.kiran_gems.R.layout.language_popup :
                                    return com.talbevel.kiranexport.databinding.LanguagePopupBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.list_popup_row :
                                    return com.talbevel.kiranexport.databinding.ListPopupRowBinding.bind(view, bindingComponent);
                // more_popup and row_more are likewise separate layouts, each bound through its
                // own class without any tag dispatch.
                case com.dnk.kiran_gems.R.layout.more_popup :
                                    return com.talbevel.kiranexport.databinding.MorePopupBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.nav_header_navigation_drawer :
                                    return com.talbevel.kiranexport.databinding.NavHeaderNavigationDrawerBinding.bind(view, bindingComponent);
                // offer_popup, row_offer and row_offer_list are three distinct ids. None of them
                // shares an implementation class with another.
                case com.dnk.kiran_gems.R.layout.offer_popup :
                                    return com.talbevel.kiranexport.databinding.OfferPopupBinding.bind(view, bindingComponent);
                // row_buy, row_buy_diamond and row_buy_info are distinct layout ids. Each has a
                // single binding class, so none goes through tag selection.
                case com.dnk.kiran_gems.R.layout.row_buy :
                                    return com.talbevel.kiranexport.databinding.RowBuyBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_buy_diamond :
                                    return com.talbevel.kiranexport.databinding.RowBuyDiamondBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_buy_info :
                                    return com.talbevel.kiranexport.databinding.RowBuyInfoBinding.bind(view, bindingComponent);
                // row_carat and row_quick_search_carat further down are separate layouts, even
                // though their names overlap.
                case com.dnk.kiran_gems.R.layout.row_carat :
                                    return com.talbevel.kiranexport.databinding.RowCaratBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_color_clarity :
                                    return com.talbevel.kiranexport.databinding.RowColorClarityBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_color_fancy :
                                    return com.talbevel.kiranexport.databinding.RowColorFancyBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_compare :
                                    return com.talbevel.kiranexport.databinding.RowCompareBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_dashboard_diamond :
                                    return com.talbevel.kiranexport.databinding.RowDashboardDiamondBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_dashboard_recently_search :
                                    return com.talbevel.kiranexport.databinding.RowDashboardRecentlySearchBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_dashboard_sales_person :
                                    return com.talbevel.kiranexport.databinding.RowDashboardSalesPersonBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_dashboard_saved_search :
                                    return com.talbevel.kiranexport.databinding.RowDashboardSavedSearchBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_date_from_to :
                                    return com.talbevel.kiranexport.databinding.RowDateFromToBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_detail_diamond :
                                    return com.talbevel.kiranexport.databinding.RowDetailDiamondBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_detail_header :
                                    return com.talbevel.kiranexport.databinding.RowDetailHeaderBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_detail_imagepager :
                                    return com.talbevel.kiranexport.databinding.RowDetailImagepagerBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_diamond_button :
                                    return com.talbevel.kiranexport.databinding.RowDiamondButtonBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_diamond_section :
                                    return com.talbevel.kiranexport.databinding.RowDiamondSectionBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_image :
                                    return com.talbevel.kiranexport.databinding.RowImageBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_image_zoom :
                                    return com.talbevel.kiranexport.databinding.RowImageZoomBinding.bind(view, bindingComponent);
                // This is the last simple branch before the row_item_cart block. Like the other
                // simple branches, it returns whatever bind returns.
                case com.dnk.kiran_gems.R.layout.row_item_bid :
                                    return com.talbevel.kiranexport.databinding.RowItemBidBinding.bind(view, bindingComponent);
                // This layout has two implementation classes, base and mdpi, so the branch repeats
                // the tag dispatch used for diamond_list_row with fewer tags. There is no ldpi
                // case, so a tag such as "layout-ldpi/row_item_cart_0" ends at the
                // IllegalArgumentException.
                case com.dnk.kiran_gems.R.layout.row_item_cart :
                                    {
                    // The null-tag rule matches the diamond_list_row block: a RuntimeException
                    // with a fixed message, raised before any hash is taken.
                    final Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                                        // The two case constants below are the same ones
                                        // getLayoutId uses for these two tags. A new variant needs
                                        // a matching case there too. Otherwise its tag would bind
                                        // here but map to layout id 0 in getLayoutId.
                                        switch(tag.hashCode()) {
                                            // As above, the empty default falls into the first
                                            // case, whose equals test rejects any tag other than
                                            // the mdpi one.
                                            default: {
                                            }
                                            case -1534742756: {
                                                // The mdpi tag selects the mdpi class, built with
                                                // component first and view second.
                                                if(tag.equals("layout-mdpi/row_item_cart_0")) {
                                                    return new RowItemCartBindingMdpiImpl(bindingComponent, view);
                                                }
                                                break;
                                            }
                                            case 1975515571: {
                                                // The plain "layout/" tag selects the base class.
                                                if(tag.equals("layout/row_item_cart_0")) {
                                                    return new RowItemCartBindingImpl(bindingComponent, view);
                                                }
                                                break;
                                            }
                                        }
                    // Thrown for any non-null tag that matched neither of the two strings above.
                    throw new IllegalArgumentException("The tag for row_item_cart is invalid. Received: " + tag);
                                }
                // row_item_cart_history has its own layout id and a single binding class. It is
                // not a third row_item_cart variant.
                case com.dnk.kiran_gems.R.layout.row_item_cart_history :
                                    return com.talbevel.kiranexport.databinding.RowItemCartHistoryBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_item_checkbox :
                                    return com.talbevel.kiranexport.databinding.RowItemCheckboxBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_item_contactus :
                                    return com.talbevel.kiranexport.databinding.RowItemContactusBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_item_from_to :
                                    return com.talbevel.kiranexport.databinding.RowItemFromToBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_item_lable :
                                    return com.talbevel.kiranexport.databinding.RowItemLableBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_item_list :
                                    return com.talbevel.kiranexport.databinding.RowItemListBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_item_notification :
                                    return com.talbevel.kiranexport.databinding.RowItemNotificationBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_item_spinner :
                                    return com.talbevel.kiranexport.databinding.RowItemSpinnerBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_lab :
                                    return com.talbevel.kiranexport.databinding.RowLabBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_language_popup :
                                    return com.talbevel.kiranexport.databinding.RowLanguagePopupBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_location :
                                    return com.talbevel.kiranexport.databinding.RowLocationBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_more :
                                    return com.talbevel.kiranexport.databinding.RowMoreBinding.bind(view, bindingComponent);
                // row_narration, row_narration_cal and row_narration_sales are three separate
                // layouts, each bound directly.
                case com.dnk.kiran_gems.R.layout.row_narration :
                                    return com.talbevel.kiranexport.databinding.RowNarrationBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_narration_cal :
                                    return com.talbevel.kiranexport.databinding.RowNarrationCalBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_narration_sales :
                                    return com.talbevel.kiranexport.databinding.RowNarrationSalesBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_offer :
                                    return com.talbevel.kiranexport.databinding.RowOfferBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_offer_list :
                                    return com.talbevel.kiranexport.databinding.RowOfferListBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_purity_list :
                                    return com.talbevel.kiranexport.databinding.RowPurityListBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_purity_name :
                                    return com.talbevel.kiranexport.databinding.RowPurityNameBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_quick_search_carat :
                                    return com.talbevel.kiranexport.databinding.RowQuickSearchCaratBinding.bind(view, bindingComponent);
                // row_search, row_search_from_to, row_search_round and row_search_squre are four
                // separate layout ids. The spelling squre matches the resource name and must be
                // kept as is.
                case com.dnk.kiran_gems.R.layout.row_search :
                                    return com.talbevel.kiranexport.databinding.RowSearchBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_search_from_to :
                                    return com.talbevel.kiranexport.databinding.RowSearchFromToBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_search_round :
                                    return com.talbevel.kiranexport.databinding.RowSearchRoundBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_search_squre :
                                    return com.talbevel.kiranexport.databinding.RowSearchSqureBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_shape :
                                    return com.talbevel.kiranexport.databinding.RowShapeBinding.bind(view, bindingComponent);
                // The six row_signup layouts are all bound directly, and none of them has a
                // density variant.
                case com.dnk.kiran_gems.R.layout.row_signup_edittext :
                                    return com.talbevel.kiranexport.databinding.RowSignupEdittextBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_signup_imid :
                                    return com.talbevel.kiranexport.databinding.RowSignupImidBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_signup_label :
                                    return com.talbevel.kiranexport.databinding.RowSignupLabelBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_signup_mobile :
                                    return com.talbevel.kiranexport.databinding.RowSignupMobileBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_signup_phone :
                                    return com.talbevel.kiranexport.databinding.RowSignupPhoneBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_signup_section :
                                    return com.talbevel.kiranexport.databinding.RowSignupSectionBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_sort :
                                    return com.talbevel.kiranexport.databinding.RowSortBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.row_view_line :
                                    return com.talbevel.kiranexport.databinding.RowViewLineBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.save_list_row :
                                    return com.talbevel.kiranexport.databinding.SaveListRowBinding.bind(view, bindingComponent);
                // toolbar_layout and toolbar_layout_new are two different layout ids, each bound
                // by its own class.
                case com.dnk.kiran_gems.R.layout.toolbar_layout :
                                    return com.talbevel.kiranexport.databinding.ToolbarLayoutBinding.bind(view, bindingComponent);
                case com.dnk.kiran_gems.R.layout.toolbar_layout_new :
                                    return com.talbevel.kiranexport.databinding.ToolbarLayoutNewBinding.bind(view, bindingComponent);
                // This is the third and last layout with variants: base and mdpi. Its cases list
                // base first, the reverse of row_item_cart. That changes nothing, because a switch
                // jumps straight to the matching value.
                case com.dnk.kiran_gems.R.layout.track_diamond_list_row :
                                    {
                    // The view must carry one of the two track_diamond_list_row tags tested below.
                    final Object tag = view.getTag();
                    // A missing tag gives a RuntimeException here, while a wrong one gives the
                    // IllegalArgumentException after the switch.
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                                        // Dispatches on the same hash constants that getLayoutId
                                        // uses for the base and mdpi tags of this layout.
                                        switch(tag.hashCode()) {
                                            // The empty default falls into the base-layout case,
                                            // which breaks for any other tag and leads to the
                                            // throw.
                                            default: {
                                            }
                                            case -115744082: {
                                                if(tag.equals("layout/track_diamond_list_row_0")) {
                                                    return new TrackDiamondListRowBindingImpl(bindingComponent, view);
                                                }
                                                break;
                                            }
                                            case -1223740571: {
                                                if(tag.equals("layout-mdpi/track_diamond_list_row_0")) {
                                                    return new TrackDiamondListRowBindingMdpiImpl(bindingComponent, view);
                                                }
                                                break;
                                            }
                                        }
                    // Thrown for any non-null tag that is neither the base nor the mdpi string,
                    // including an ldpi tag.
                    throw new IllegalArgumentException("The tag for track_diamond_list_row is invalid. Received: " + tag);
                                }
        }
        // Reached only when layoutId matches none of the cases. The caller gets null, not an
        // exception, so it must check the result before use. Variant branches never reach this
        // line because each ends in return or throw.
        return null;
    }
    /**
     * This overload, for a layout with several root views, returns null for every layoutId. A
     * caller passing a View array always gets null back.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Turns a layout tag string into its layout resource id, returning 0 for a null tag and for
     * any string not listed. Several tags can map to one id. The base, mdpi and ldpi tags of
     * diamond_list_row all return R.layout.diamond_list_row, so the variant is lost here, and
     * getDataBinder reads the tag again to choose the class.
     */
    int getLayoutId(String tag) {
        // The null check must come before hashCode, which would otherwise throw a
        // NullPointerException. Because 0 is also the not-found result, a caller cannot tell a
        // null tag from an unknown one.
        if (tag == null) {
            return 0;
        }
        // switch on the hash first, then confirm the exact tag with equals
        final int code = tag.hashCode();
        // String.hashCode depends only on the characters, so a given tag always reaches the same
        // case. Java rejects duplicate case labels, so if a new tag hashes to an existing
        // constant, its equals test must go inside that existing case. The constants are kept in
        // ascending order, which only helps when placing new entries.
        switch(code) {
            // The empty default falls through into the first case. Its equals test fails for any
            // tag other than "layout-mdpi/diamond_list_row_0", so the break leads to return 0.
            default: {
            }
            // This is the first of three tags for diamond_list_row. The base tag and the ldpi tag
            // come further down, and all three return the same layout id.
            case -2102502159: {
                if(tag.equals("layout-mdpi/diamond_list_row_0")) {
                    return com.dnk.kiran_gems.R.layout.diamond_list_row;
                }
                break;
            }
            // Worked trace: "layout/row_sort_0" hashes to this case's label, passes equals, and
            // returns R.layout.row_sort. A near miss such as "layout/row_sort" or
            // "Layout/row_sort_0" fails to match any case fully and returns 0.
            case -2076736551: {
                if(tag.equals("layout/row_sort_0")) {
                    return com.dnk.kiran_gems.R.layout.row_sort;
                }
                break;
            }
            case -2054371407: {
                if(tag.equals("layout/row_item_list_0")) {
                    return com.dnk.kiran_gems.R.layout.row_item_list;
                }
                break;
            }
            case -2022169235: {
                if(tag.equals("layout/row_buy_0")) {
                    return com.dnk.kiran_gems.R.layout.row_buy;
                }
                break;
            }
            case -2013551948: {
                if(tag.equals("layout/row_lab_0")) {
                    return com.dnk.kiran_gems.R.layout.row_lab;
                }
                break;
            }
            case -1884525036: {
                if(tag.equals("layout/row_color_fancy_0")) {
                    return com.dnk.kiran_gems.R.layout.row_color_fancy;
                }
                break;
            }
            // The base tag for diamond_list_row returns the same id as the mdpi and ldpi tags.
            case -1860405510: {
                if(tag.equals("layout/diamond_list_row_0")) {
                    return com.dnk.kiran_gems.R.layout.diamond_list_row;
                }
                break;
            }
            case -1838083428: {
                if(tag.equals("layout/row_offer_list_0")) {
                    return com.dnk.kiran_gems.R.layout.row_offer_list;
                }
                break;
            }
            case -1828099328: {
                if(tag.equals("layout/activity_diamond_compare_0")) {
                    return com.dnk.kiran_gems.R.layout.activity_diamond_compare;
                }
                break;
            }
            case -1802862650: {
                if(tag.equals("layout/fragment_notification_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_notification;
                }
                break;
            }
            case -1735738218: {
                if(tag.equals("layout/row_item_checkbox_0")) {
                    return com.dnk.kiran_gems.R.layout.row_item_checkbox;
                }
                break;
            }
            // Tags for whole screens follow the same "layout/name_0" form as row layouts, and each
            // maps to exactly one id.
            case -1697258416: {
                if(tag.equals("layout/activity_change_password_0")) {
                    return com.dnk.kiran_gems.R.layout.activity_change_password;
                }
                break;
            }
            case -1670833106: {
                if(tag.equals("layout/row_carat_0")) {
                    return com.dnk.kiran_gems.R.layout.row_carat;
                }
                break;
            }
            case -1648731965: {
                if(tag.equals("layout/fragment_search_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_search;
                }
                break;
            }
            case -1646479247: {
                if(tag.equals("layout/activity_otp_0")) {
                    return com.dnk.kiran_gems.R.layout.activity_otp;
                }
                break;
            }
            case -1638513252: {
                if(tag.equals("layout/nav_header_navigation_drawer_0")) {
                    return com.dnk.kiran_gems.R.layout.nav_header_navigation_drawer;
                }
                break;
            }
            case -1631416048: {
                if(tag.equals("layout/fragment_location_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_location;
                }
                break;
            }
            case -1605386562: {
                if(tag.equals("layout/row_item_notification_0")) {
                    return com.dnk.kiran_gems.R.layout.row_item_notification;
                }
                break;
            }
            case -1558282341: {
                if(tag.equals("layout/fragment_dashboard_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_dashboard;
                }
                break;
            }
            // This is the mdpi tag of row_item_cart. The base tag near the end of the switch
            // returns the same id.
            case -1534742756: {
                if(tag.equals("layout-mdpi/row_item_cart_0")) {
                    return com.dnk.kiran_gems.R.layout.row_item_cart;
                }
                break;
            }
            case -1530183243: {
                if(tag.equals("layout/row_view_line_0")) {
                    return com.dnk.kiran_gems.R.layout.row_view_line;
                }
                break;
            }
            case -1482685249: {
                if(tag.equals("layout/row_item_from_to_0")) {
                    return com.dnk.kiran_gems.R.layout.row_item_from_to;
                }
                break;
            }
            case -1470523966: {
                if(tag.equals("layout/row_buy_info_0")) {
                    return com.dnk.kiran_gems.R.layout.row_buy_info;
                }
                break;
            }
            case -1440893151: {
                if(tag.equals("layout/row_detail_diamond_0")) {
                    return com.dnk.kiran_gems.R.layout.row_detail_diamond;
                }
                break;
            }
            case -1425880851: {
                if(tag.equals("layout/row_signup_imid_0")) {
                    return com.dnk.kiran_gems.R.layout.row_signup_imid;
                }
                break;
            }
            case -1419185998: {
                if(tag.equals("layout/row_image_zoom_0")) {
                    return com.dnk.kiran_gems.R.layout.row_image_zoom;
                }
                break;
            }
            case -1325843608: {
                if(tag.equals("layout/activity_narration_0")) {
                    return com.dnk.kiran_gems.R.layout.activity_narration;
                }
                break;
            }
            case -1271905605: {
                if(tag.equals("layout/fragment_cart_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_cart;
                }
                break;
            }
            case -1257977725: {
                if(tag.equals("layout/dash_recently_search_row_0")) {
                    return com.dnk.kiran_gems.R.layout.dash_recently_search_row;
                }
                break;
            }
            // This is the mdpi tag of track_diamond_list_row. The base tag returns the same id,
            // and only getDataBinder tells the two apart.
            case -1223740571: {
                if(tag.equals("layout-mdpi/track_diamond_list_row_0")) {
                    return com.dnk.kiran_gems.R.layout.track_diamond_list_row;
                }
                break;
            }
            case -1158109584: {
                if(tag.equals("layout/activity_edit_profile_0")) {
                    return com.dnk.kiran_gems.R.layout.activity_edit_profile;
                }
                break;
            }
            case -1150654076: {
                if(tag.equals("layout/cal_activity_main_0")) {
                    return com.dnk.kiran_gems.R.layout.cal_activity_main;
                }
                break;
            }
            case -1097267443: {
                if(tag.equals("layout/activity_fragment_filter_0")) {
                    return com.dnk.kiran_gems.R.layout.activity_fragment_filter;
                }
                break;
            }
            case -1076713795: {
                if(tag.equals("layout/diamonds_detail_0")) {
                    return com.dnk.kiran_gems.R.layout.diamonds_detail;
                }
                break;
            }
            case -1017867696: {
                if(tag.equals("layout/row_dashboard_diamond_0")) {
                    return com.dnk.kiran_gems.R.layout.row_dashboard_diamond;
                }
                break;
            }
            case -989504899: {
                if(tag.equals("layout/row_quick_search_carat_0")) {
                    return com.dnk.kiran_gems.R.layout.row_quick_search_carat;
                }
                break;
            }
            case -876035500: {
                if(tag.equals("layout/dash_saved_search_row_0")) {
                    return com.dnk.kiran_gems.R.layout.dash_saved_search_row;
                }
                break;
            }
            case -784505367: {
                if(tag.equals("layout/activity_view_image_in_detail_0")) {
                    return com.dnk.kiran_gems.R.layout.activity_view_image_in_detail;
                }
                break;
            }
            case -698658560: {
                if(tag.equals("layout/row_language_popup_0")) {
                    return com.dnk.kiran_gems.R.layout.row_language_popup;
                }
                break;
            }
            case -684097179: {
                if(tag.equals("layout/row_signup_edittext_0")) {
                    return com.dnk.kiran_gems.R.layout.row_signup_edittext;
                }
                break;
            }
            case -629296682: {
                if(tag.equals("layout/row_narration_sales_0")) {
                    return com.dnk.kiran_gems.R.layout.row_narration_sales;
                }
                break;
            }
            case -623874564: {
                if(tag.equals("layout/activity_split_order_selection_0")) {
                    return com.dnk.kiran_gems.R.layout.activity_split_order_selection;
                }
                break;
            }
            case -617546787: {
                if(tag.equals("layout/fragment_stone_search_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_stone_search;
                }
                break;
            }
            // activity_signin and activity_signup differ in only a few characters, yet their
            // hashes and cases are separate. Each maps to its own layout.
            case -475061666: {
                if(tag.equals("layout/activity_signin_0")) {
                    return com.dnk.kiran_gems.R.layout.activity_signin;
                }
                break;
            }
            case -474702252: {
                if(tag.equals("layout/activity_signup_0")) {
                    return com.dnk.kiran_gems.R.layout.activity_signup;
                }
                break;
            }
            case -453346036: {
                if(tag.equals("layout/row_compare_0")) {
                    return com.dnk.kiran_gems.R.layout.row_compare;
                }
                break;
            }
            case -414585374: {
                if(tag.equals("layout/fragment_view_all_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_view_all;
                }
                break;
            }
            case -318064225: {
                if(tag.equals("layout/activity_forgot_0")) {
                    return com.dnk.kiran_gems.R.layout.activity_forgot;
                }
                break;
            }
            case -312764030: {
                if(tag.equals("layout/row_image_0")) {
                    return com.dnk.kiran_gems.R.layout.row_image;
                }
                break;
            }
            case -287372195: {
                if(tag.equals("layout/row_detail_imagepager_0")) {
                    return com.dnk.kiran_gems.R.layout.row_detail_imagepager;
                }
                break;
            }
            case -278682693: {
                if(tag.equals("layout/language_popup_0")) {
                    return com.dnk.kiran_gems.R.layout.language_popup;
                }
                break;
            }
            case -215961520: {
                if(tag.equals("layout/row_signup_mobile_0")) {
                    return com.dnk.kiran_gems.R.layout.row_signup_mobile;
                }
                break;
            }
            case -205322493: {
                if(tag.equals("layout/row_purity_list_0")) {
                    return com.dnk.kiran_gems.R.layout.row_purity_list;
                }
                break;
            }
            case -199497416: {
                if(tag.equals("layout/more_popup_0")) {
                    return com.dnk.kiran_gems.R.layout.more_popup;
                }
                break;
            }
            case -170539448: {
                if(tag.equals("layout/row_shape_0")) {
                    return com.dnk.kiran_gems.R.layout.row_shape;
                }
                break;
            }
            case -155645520: {
                if(tag.equals("layout/row_purity_name_0")) {
                    return com.dnk.kiran_gems.R.layout.row_purity_name;
                }
                break;
            }
            // The base tag of track_diamond_list_row returns the same id as the mdpi tag above.
            case -115744082: {
                if(tag.equals("layout/track_diamond_list_row_0")) {
                    return com.dnk.kiran_gems.R.layout.track_diamond_list_row;
                }
                break;
            }
            case -97543070: {
                if(tag.equals("layout/row_detail_header_0")) {
                    return com.dnk.kiran_gems.R.layout.row_detail_header;
                }
                break;
            }
            case -48944620: {
                if(tag.equals("layout/dash_guideline_row_0")) {
                    return com.dnk.kiran_gems.R.layout.dash_guideline_row;
                }
                break;
            }
            case 20358107: {
                if(tag.equals("layout/fragment_diamond_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_diamond;
                }
                break;
            }
            case 115132462: {
                if(tag.equals("layout/row_dashboard_sales_person_0")) {
                    return com.dnk.kiran_gems.R.layout.row_dashboard_sales_person;
                }
                break;
            }
            case 190016120: {
                if(tag.equals("layout/row_diamond_button_0")) {
                    return com.dnk.kiran_gems.R.layout.row_diamond_button;
                }
                break;
            }
            case 279540312: {
                if(tag.equals("layout/row_narration_cal_0")) {
                    return com.dnk.kiran_gems.R.layout.row_narration_cal;
                }
                break;
            }
            case 282043088: {
                if(tag.equals("layout/fragment_cart_history_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_cart_history;
                }
                break;
            }
            case 366786799: {
                if(tag.equals("layout/activity_profile_0")) {
                    return com.dnk.kiran_gems.R.layout.activity_profile;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.dnk.kiran_gems.R.layout.activity_main;
                }
                break;
            }
            case 427081794: {
                if(tag.equals("layout/row_buy_diamond_0")) {
                    return com.dnk.kiran_gems.R.layout.row_buy_diamond;
                }
                break;
            }
            case 455269701: {
                if(tag.equals("layout/fragment_contactus_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_contactus;
                }
                break;
            }
            case 479519176: {
                if(tag.equals("layout/row_item_cart_history_0")) {
                    return com.dnk.kiran_gems.R.layout.row_item_cart_history;
                }
                break;
            }
            case 494031701: {
                if(tag.equals("layout/row_item_lable_0")) {
                    return com.dnk.kiran_gems.R.layout.row_item_lable;
                }
                break;
            }
            case 504176294: {
                if(tag.equals("layout/row_dashboard_saved_search_0")) {
                    return com.dnk.kiran_gems.R.layout.row_dashboard_saved_search;
                }
                break;
            }
            case 521457219: {
                if(tag.equals("layout/row_offer_0")) {
                    return com.dnk.kiran_gems.R.layout.row_offer;
                }
                break;
            }
            case 527625602: {
                if(tag.equals("layout/row_signup_phone_0")) {
                    return com.dnk.kiran_gems.R.layout.row_signup_phone;
                }
                break;
            }
            case 565282020: {
                if(tag.equals("layout/toolbar_layout_0")) {
                    return com.dnk.kiran_gems.R.layout.toolbar_layout;
                }
                break;
            }
            case 592068729: {
                if(tag.equals("layout/row_signup_section_0")) {
                    return com.dnk.kiran_gems.R.layout.row_signup_section;
                }
                break;
            }
            case 594816353: {
                if(tag.equals("layout/activity_diamond_buy_0")) {
                    return com.dnk.kiran_gems.R.layout.activity_diamond_buy;
                }
                break;
            }
            case 610628830: {
                if(tag.equals("layout/dash_recent_order_row_0")) {
                    return com.dnk.kiran_gems.R.layout.dash_recent_order_row;
                }
                break;
            }
            case 611540328: {
                if(tag.equals("layout/row_item_spinner_0")) {
                    return com.dnk.kiran_gems.R.layout.row_item_spinner;
                }
                break;
            }
            case 641987943: {
                if(tag.equals("layout/fragment_track_diamond_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_track_diamond;
                }
                break;
            }
            // row_search and row_search_from_to have nearby hash values but are distinct labels.
            // The equals test keeps each tag to its own id.
            case 642498275: {
                if(tag.equals("layout/row_search_0")) {
                    return com.dnk.kiran_gems.R.layout.row_search;
                }
                break;
            }
            case 643210900: {
                if(tag.equals("layout/row_search_from_to_0")) {
                    return com.dnk.kiran_gems.R.layout.row_search_from_to;
                }
                break;
            }
            case 666872796: {
                if(tag.equals("layout/list_popup_row_0")) {
                    return com.dnk.kiran_gems.R.layout.list_popup_row;
                }
                break;
            }
            case 727436233: {
                if(tag.equals("layout/fragment_send_notification_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_send_notification;
                }
                break;
            }
            case 733185877: {
                if(tag.equals("layout/fragment_quick_search_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_quick_search;
                }
                break;
            }
            case 748346201: {
                if(tag.equals("layout/fragment_bid_history_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_bid_history;
                }
                break;
            }
            case 761632891: {
                if(tag.equals("layout/activity_diamonds_detail_pager_0")) {
                    return com.dnk.kiran_gems.R.layout.activity_diamonds_detail_pager;
                }
                break;
            }
            case 831533061: {
                if(tag.equals("layout/dash_shape_row_0")) {
                    return com.dnk.kiran_gems.R.layout.dash_shape_row;
                }
                break;
            }
            case 831864370: {
                if(tag.equals("layout/row_search_round_0")) {
                    return com.dnk.kiran_gems.R.layout.row_search_round;
                }
                break;
            }
            case 874955085: {
                if(tag.equals("layout/row_item_contactus_0")) {
                    return com.dnk.kiran_gems.R.layout.row_item_contactus;
                }
                break;
            }
            // The "_new" toolbar tag maps to a different id from the plain toolbar_layout tag
            // above.
            case 896915461: {
                if(tag.equals("layout/toolbar_layout_new_0")) {
                    return com.dnk.kiran_gems.R.layout.toolbar_layout_new;
                }
                break;
            }
            case 905227233: {
                if(tag.equals("layout/row_diamond_section_0")) {
                    return com.dnk.kiran_gems.R.layout.row_diamond_section;
                }
                break;
            }
            case 932867035: {
                if(tag.equals("layout/row_dashboard_recently_search_0")) {
                    return com.dnk.kiran_gems.R.layout.row_dashboard_recently_search;
                }
                break;
            }
            // The ldpi tag of diamond_list_row also returns R.layout.diamond_list_row. It is the
            // only ldpi tag in this switch.
            case 947700656: {
                if(tag.equals("layout-ldpi/diamond_list_row_0")) {
                    return com.dnk.kiran_gems.R.layout.diamond_list_row;
                }
                break;
            }
            case 1059906952: {
                if(tag.equals("layout/row_signup_label_0")) {
                    return com.dnk.kiran_gems.R.layout.row_signup_label;
                }
                break;
            }
            case 1100052778: {
                if(tag.equals("layout/fragment_terms_condition_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_terms_condition;
                }
                break;
            }
            case 1217589040: {
                if(tag.equals("layout/row_location_0")) {
                    return com.dnk.kiran_gems.R.layout.row_location;
                }
                break;
            }
            case 1347986496: {
                if(tag.equals("layout/drawer_title_0")) {
                    return com.dnk.kiran_gems.R.layout.drawer_title;
                }
                break;
            }
            case 1390524169: {
                if(tag.equals("layout/row_narration_0")) {
                    return com.dnk.kiran_gems.R.layout.row_narration;
                }
                break;
            }
            case 1396519751: {
                if(tag.equals("layout/save_list_row_0")) {
                    return com.dnk.kiran_gems.R.layout.save_list_row;
                }
                break;
            }
            case 1401394062: {
                if(tag.equals("layout/activity_fragment_container_0")) {
                    return com.dnk.kiran_gems.R.layout.activity_fragment_container;
                }
                break;
            }
            case 1417377891: {
                if(tag.equals("layout/fragment_offer_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_offer;
                }
                break;
            }
            case 1456780186: {
                if(tag.equals("layout/row_date_from_to_0")) {
                    return com.dnk.kiran_gems.R.layout.row_date_from_to;
                }
                break;
            }
            case 1499857732: {
                if(tag.equals("layout/dash_contact_row_0")) {
                    return com.dnk.kiran_gems.R.layout.dash_contact_row;
                }
                break;
            }
            case 1546280570: {
                if(tag.equals("layout/dash_diamod_row_0")) {
                    return com.dnk.kiran_gems.R.layout.dash_diamod_row;
                }
                break;
            }
            case 1599735042: {
                if(tag.equals("layout/drawer_row_0")) {
                    return com.dnk.kiran_gems.R.layout.drawer_row;
                }
                break;
            }
            case 1732722795: {
                if(tag.equals("layout/activity_otp_verification_0")) {
                    return com.dnk.kiran_gems.R.layout.activity_otp_verification;
                }
                break;
            }
            case 1771501908: {
                if(tag.equals("layout/fragment_about_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_about;
                }
                break;
            }
            case 1776746478: {
                if(tag.equals("layout/row_search_squre_0")) {
                    return com.dnk.kiran_gems.R.layout.row_search_squre;
                }
                break;
            }
            case 1940278000: {
                if(tag.equals("layout/fragment_profile_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_profile;
                }
                break;
            }
            // The base tag of row_item_cart returns the same id as the mdpi tag earlier.
            case 1975515571: {
                if(tag.equals("layout/row_item_cart_0")) {
                    return com.dnk.kiran_gems.R.layout.row_item_cart;
                }
                break;
            }
            case 2002689612: {
                if(tag.equals("layout/row_item_bid_0")) {
                    return com.dnk.kiran_gems.R.layout.row_item_bid;
                }
                break;
            }
            case 2033826335: {
                if(tag.equals("layout/row_color_clarity_0")) {
                    return com.dnk.kiran_gems.R.layout.row_color_clarity;
                }
                break;
            }
            case 2046441424: {
                if(tag.equals("layout/row_more_0")) {
                    return com.dnk.kiran_gems.R.layout.row_more;
                }
                break;
            }
            case 2055066709: {
                if(tag.equals("layout/offer_popup_0")) {
                    return com.dnk.kiran_gems.R.layout.offer_popup;
                }
                break;
            }
            case 2126273080: {
                if(tag.equals("layout/cart_history_detail_list_0")) {
                    return com.dnk.kiran_gems.R.layout.cart_history_detail_list;
                }
                break;
            }
            // This is the highest case value. Any hash that matches no label, whatever its size,
            // still reaches the default at the top.
            case 2141762622: {
                if(tag.equals("layout/fragment_cart_filter_0")) {
                    return com.dnk.kiran_gems.R.layout.fragment_cart_filter;
                }
                break;
            }
        }
        // Reached after a break from any case whose equals test failed, including the default
        // path, so every non-null tag that is not listed returns 0.
        return 0;
    }

    /**
     * Returns the name stored at position id in the InnerBrLookup table, or null when id falls
     * outside it. With the table as written, id 0 gives "_all", id 1 gives "AboutRowModel", and
     * the last valid id gives "viewType".
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked before indexing, so a negative id, or one at or past the table
        // length, returns null instead of throwing ArrayIndexOutOfBoundsException. For example, id
        // -1 and id equal to sKeys.length both return null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // The id is the array index itself, so the order of the table fixes each name's id.
        // Inserting or removing an entry shifts the id of every later name by one.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Keeping the table in a nested class means it is built only on first access. The JVM
     * initialises InnerBrLookup when convertBrIdToString first reads sKeys, so creating a mapper
     * or using only the layout methods never allocates the array.
     */
    private static class InnerBrLookup {
        /**
         * Index-to-name table, read only through convertBrIdToString. Position 0 holds "_all".
         * Names that differ only in letter case count as distinct entries with separate ids, for
         * example "totalCount" and "totalcount".
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"AboutRowModel"
            ,"BidModel"
            ,"CartFilterModel"
            ,"CartHistoryModel"
            ,"CartHistoryRowModel"
            ,"CartModel"
            ,"ContactUsModel"
            ,"ContactUsRowModel"
            ,"ContactsRowModel"
            ,"DashboardModel"
            ,"DashboardRowModel"
            ,"DiamondCompareModel"
            ,"DiamondDetailRowModel"
            ,"DiamondDetailSection"
            ,"DiamondListModel"
            ,"DiamondRowModel"
            ,"FilterDetailModel"
            ,"FilterRowModel"
            ,"GuidelinesRowModel"
            ,"ImagesDataModel"
            ,"LocationModel"
            ,"LocationRowModel"
            ,"NotificationDetailsItem"
            ,"NotificationModel"
            ,"OfferListModel"
            ,"OfferListRowModel"
            ,"OfferRowModel"
            ,"Pager"
            ,"PopUpListModel"
            ,"ProfileModel"
            ,"PurityItem"
            ,"QuickSearchItemModel"
            ,"QuickSearchModel"
            ,"RecentOrderRowModel"
            ,"RecentlySearchRowModel"
            ,"SavedSearchRowModel"
            ,"SearchItemModel"
            ,"SearchListModel"
            ,"SearchModel"
            ,"SendNotification"
            ,"SignUpItem"
            ,"SignUpModel"
            ,"SignUpSectionModel"
            ,"StoneDetailsItem"
            ,"StoneSearchModel"
            ,"TrackingListModel"
            ,"about"
            ,"accept"
            ,"address"
            ,"amt"
            ,"apiCallActive"
            ,"apiRunning"
            ,"arrayList"
            ,"baseList"
            ,"btmVisible"
            ,"buyRowModel"
            ,"certification"
            ,"chatCount"
            ,"city"
            ,"clarity"
            ,"clientApiCallActive"
            ,"clientCount"
            ,"clientPage"
            ,"colorShade"
            ,"colour"
            ,"company"
            ,"confirmPass"
            ,"count"
            ,"country"
            ,"cts"
            ,"dashboardModel"
            ,"date"
            ,"description"
            ,"diamondDetailPagerModel"
            ,"diamondRowModel"
            ,"diamondSortRowModel"
            ,"disc"
            ,"disccount"
            ,"drawer"
            ,"edit"
            ,"editable"
            ,"email"
            ,"faint"
            ,"fax"
            ,"filter"
            ,"filterQuery"
            ,"filterRowModels"
            ,"from"
            ,"fromDate"
            ,"fromListType"
            ,"handler"
            ,"id"
            ,"image"
            ,"isOtherStatus"
            ,"itemClick"
            ,"lable"
            ,"line1"
            ,"line2"
            ,"link"
            ,"lock"
            ,"logo"
            ,"mainActivityModel"
            ,"makePbVisible"
            ,"mobile"
            ,"model"
            ,"moreArrayList"
            ,"moreClick"
            ,"multipleItem"
            ,"name"
            ,"narrationModel"
            ,"narrationRowModel"
            ,"newPass"
            ,"noDataButtonText"
            ,"noDataImage"
            ,"noDataLable"
            ,"noDataMessage"
            ,"offer"
            ,"offerListRowModel"
            ,"orderNo"
            ,"otpModel"
            ,"page"
            ,"pass"
            ,"passwordModel"
            ,"pcs"
            ,"pending"
            ,"pincode"
            ,"price"
            ,"rapPrice"
            ,"reject"
            ,"salesPersonRowModel"
            ,"savedSearchArrayList"
            ,"savedSearchRowModel"
            ,"selected"
            ,"selectedItem"
            ,"selectedName"
            ,"selectionCount"
            ,"show"
            ,"showFilter"
            ,"showPb"
            ,"showSort"
            ,"signIn"
            ,"size"
            ,"sort"
            ,"sortClick"
            ,"state"
            ,"statusType"
            ,"stoneDetails"
            ,"stoneHeader"
            ,"stoneNo"
            ,"str"
            ,"strBottomImgTag"
            ,"swipeEnabled"
            ,"swipeRefress"
            ,"to"
            ,"toDate"
            ,"totalCount"
            ,"totalcount"
            ,"trackDiamondRowModel"
            ,"tripDays"
            ,"userName"
            ,"value"
            ,"version"
            ,"viewType"};
    }
}
