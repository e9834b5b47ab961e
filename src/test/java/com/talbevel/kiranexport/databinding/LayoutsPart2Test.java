/*
 * Checks under Robolectric that each listed layout inflates through its generated data-binding
 * class. It checks a fixed table at the starting configuration first, then density-specific
 * variants. The check itself lives in LayoutsPart1Test.faults, which returns a string of fault
 * descriptions that is empty when every pair passes. This test joins those strings and asserts the
 * total is empty, so a single failure report lists every broken layout at once. Variant rows
 * switch the Robolectric qualifiers before their check, so the binding class expected depends on
 * which resource folder wins at that density.
 */
package com.talbevel.kiranexport.databinding;

import com.talbevel.kiranexport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LayoutsPart2Test {

    /**
     * Each row is a layout id and the binding class its inflation must produce, the row shape
     * LayoutsPart1Test.faults reads. These are checked once, before any qualifier is set, so they
     * are resolved under the runner's starting configuration.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.fragment_search, FragmentSearchBinding.class},
            {R.layout.row_search, RowSearchBinding.class},
            {R.layout.row_carat, RowCaratBinding.class},
            {R.layout.row_color_fancy, RowColorFancyBinding.class},
            {R.layout.row_date_from_to, RowDateFromToBinding.class},
            {R.layout.row_shape, RowShapeBinding.class},
            {R.layout.row_lab, RowLabBinding.class},
            {R.layout.row_search_round, RowSearchRoundBinding.class},
            {R.layout.row_search_squre, RowSearchSqureBinding.class},
            {R.layout.row_search_from_to, RowSearchFromToBinding.class},
            {R.layout.save_list_row, SaveListRowBinding.class},
            {R.layout.fragment_quick_search, FragmentQuickSearchBinding.class},
            {R.layout.row_quick_search_carat, RowQuickSearchCaratBinding.class},
            {R.layout.row_color_clarity, RowColorClarityBinding.class},
            {R.layout.row_purity_list, RowPurityListBinding.class},
            {R.layout.row_purity_name, RowPurityNameBinding.class},
            {R.layout.fragment_stone_search, FragmentStoneSearchBinding.class},
            {R.layout.fragment_diamond, FragmentDiamondBinding.class},
            {R.layout.row_sort, RowSortBinding.class},
            {R.layout.activity_diamond_compare, ActivityDiamondCompareBinding.class},
            {R.layout.row_compare, RowCompareBinding.class},
            {R.layout.activity_diamond_buy, ActivityDiamondBuyBinding.class},
            {R.layout.row_buy, RowBuyBinding.class},
            {R.layout.row_buy_diamond, RowBuyDiamondBinding.class},
            {R.layout.row_buy_info, RowBuyInfoBinding.class},
            {R.layout.activity_diamonds_detail_pager, ActivityDiamondsDetailPagerBinding.class},
            {R.layout.diamonds_detail, DiamondsDetailBinding.class},
            {R.layout.row_diamond_section, RowDiamondSectionBinding.class},
            {R.layout.row_detail_header, RowDetailHeaderBinding.class},
            {R.layout.row_detail_diamond, RowDetailDiamondBinding.class},
            {R.layout.row_diamond_button, RowDiamondButtonBinding.class},
            {R.layout.row_view_line, RowViewLineBinding.class},
            {R.layout.row_detail_imagepager, RowDetailImagepagerBinding.class},
            {R.layout.row_image, RowImageBinding.class},
            {R.layout.row_image_zoom, RowImageZoomBinding.class},
            {R.layout.fragment_cart_filter, FragmentCartFilterBinding.class},
            {R.layout.row_item_from_to, RowItemFromToBinding.class},
            {R.layout.row_item_lable, RowItemLableBinding.class},
            {R.layout.row_item_list, RowItemListBinding.class},
            {R.layout.row_item_checkbox, RowItemCheckboxBinding.class},
            {R.layout.row_item_spinner, RowItemSpinnerBinding.class},
            {R.layout.fragment_cart, FragmentCartBinding.class},
            {R.layout.fragment_cart_history, FragmentCartHistoryBinding.class},
            {R.layout.row_item_cart_history, RowItemCartHistoryBinding.class},
            {R.layout.cart_history_detail_list, CartHistoryDetailListBinding.class},
            {R.layout.activity_narration, ActivityNarrationBinding.class},
            {R.layout.row_narration, RowNarrationBinding.class},
            {R.layout.row_narration_cal, RowNarrationCalBinding.class},
            {R.layout.row_narration_sales, RowNarrationSalesBinding.class},
            {R.layout.activity_split_order_selection, ActivitySplitOrderSelectionBinding.class},
            {R.layout.fragment_track_diamond, FragmentTrackDiamondBinding.class},
    };

    /** Screen density, layout, binding: each folder's variant (layout-mdpi wins from mdpi up, layout/ only below it). */
    private static final Object[][] VARIANTS = {
            {"ldpi", R.layout.diamond_list_row, DiamondListRowBindingLdpiImpl.class},
            {"140dpi", R.layout.diamond_list_row, DiamondListRowBindingImpl.class},
            {"mdpi", R.layout.diamond_list_row, DiamondListRowBindingMdpiImpl.class},
            {"ldpi", R.layout.row_item_cart, RowItemCartBindingImpl.class},
            {"mdpi", R.layout.row_item_cart, RowItemCartBindingMdpiImpl.class},
            {"ldpi", R.layout.track_diamond_list_row, TrackDiamondListRowBindingImpl.class},
            {"mdpi", R.layout.track_diamond_list_row, TrackDiamondListRowBindingMdpiImpl.class},
    };

    @Test
    public void everyBoundLayoutAndVariantInflatesThroughItsBinding() {
        // The single-variant table is checked first, while no qualifiers have been changed; its
        // faults seed the report that the variant loop appends to.
        StringBuilder faults = new StringBuilder(LayoutsPart1Test.faults(LAYOUTS));
        for (Object[] variant : VARIANTS) {
            // The qualifier stays in force for every later resource lookup, and nothing resets it
            // between rows. Each variant row therefore sets its own density before it is checked.
            // For example, diamond_list_row is checked three times and expects a different Impl
            // class at "ldpi", "140dpi" and "mdpi".
            RuntimeEnvironment.setQualifiers((String) variant[0]);
            // A one-row table lets the same faults helper check a single pair.
            String fault = LayoutsPart1Test.faults(new Object[][]{{variant[1], variant[2]}});
            // Only failing variants are appended, prefixed with their density. The same layout id
            // appears under several densities, so the prefix tells which one failed.
            if (!fault.isEmpty())
                faults.append(variant[0]).append(' ').append(fault);
        }
        // Comparing against the empty string makes a failure print the whole accumulated fault
        // list as the assertion's actual value.
        assertEquals("", faults.toString());
    }
}
