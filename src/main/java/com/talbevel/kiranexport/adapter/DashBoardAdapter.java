/*
 * Renders a multi-section dashboard in one RecyclerView. Each DashboardRowModel reports its
 * section type, and onCreateViewHolder turns that type into one of seven holder classes. Most
 * holders own a nested RecyclerView with its own child adapter, and onBindViewHolder hands each
 * child the slice of the row model that belongs to it. Clicks inside a child list are forwarded to
 * a single OnRecyclerClick as (section position, inner position, 0, type code), so the listener
 * can tell which section and which item was tapped. The isDashBoard flag decides which holder
 * types get bound at all.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.apimodels.dashboard.SalesPersonRowModel;
import com.talbevel.kiranexport.callbacks.OnRecyclerClick;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.RowDashboardDiamondBinding;
import com.talbevel.kiranexport.databinding.RowDashboardRecentlySearchBinding;
import com.talbevel.kiranexport.databinding.RowDashboardSalesPersonBinding;
import com.talbevel.kiranexport.databinding.RowDashboardSavedSearchBinding;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.viewmodel.dashboard.DashboardRowModel;

import java.util.ArrayList;

public class DashBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by DashboardRowModel.getViewType. onCreateViewHolder recognises
     * exactly these seven values.
     */
    public static final int TYPE_DIAMOND = 1;
    public static final int TYPE_SAVED_SEARCH = 2;
    public static final int TYPE_RECENT_ORDER = 3;
    public static final int TYPE_RECENTLY_SEARCHED = 4;
    public static final int TYPE_CONTACT_US = 5;
    public static final int TYPE_SALES_PERSON = 6;
    public static final int TYPE_GUIDELINE = 7;


    private Context context;
    private OnRecyclerClick itemClick;
    private ArrayList<DashboardRowModel> arrayList;
    /**
     * A single instance is created with the adapter and handed to every card by setCardMargin. All
     * cards therefore hold the same params object and whatever margins were last written to it.
     */
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    /**
     * Computed once in the constructor from AppConstant.dpToPx: px4 and px3 from 4, px2 and px1
     * from 1, and px5 from 0. Check those inputs before reusing a field.
     */
    int px4, px2, px3, px1, px5;

    /**
     * When true, onBindViewHolder binds only the saved-search and recent-order sections and
     * applies no margins. Every other holder type is left unbound in that mode.
     */
    boolean isDashBoard;

    public DashBoardAdapter(Context context, boolean isDashBoard, AppConstant mAppConstant, ArrayList<DashboardRowModel> arrayList, OnRecyclerClick itemClick) {
        this.context = context;
        this.itemClick = itemClick;
        this.arrayList = arrayList;
        this.isDashBoard = isDashBoard;
        px4 = AppConstant.dpToPx(4, context);
        px2 = AppConstant.dpToPx(1, context);
        px3 = AppConstant.dpToPx(4, context);
        px1 = AppConstant.dpToPx(1, context);
        px5 = AppConstant.dpToPx(0, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Four types share row_dashboard_saved_search: saved searches, recent orders, contact us
        // and guidelines. They differ only in the title, child adapter and layout manager set up
        // by their holders and in onBindViewHolder. A viewType outside 1–7 fails every test, and
        // null is returned.
        return viewType == TYPE_DIAMOND ? new DiamondHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_diamond, parent, false)) :
                viewType == TYPE_SAVED_SEARCH ? new SavedSearchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_saved_search, parent, false)) :
                        viewType == TYPE_RECENT_ORDER ? new RecentOrderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_saved_search, parent, false)) :
                                viewType == TYPE_RECENTLY_SEARCHED ? new RecentlySearchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_recently_search, parent, false)) :
                                        viewType == TYPE_CONTACT_US ? new ContactUsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_saved_search, parent, false)) :
                                                viewType == TYPE_SALES_PERSON ? new SalesPersonHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_sales_person, parent, false)) :
                                                        viewType == TYPE_GUIDELINE ? new GuideLineHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_saved_search, parent, false)) : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dashboard mode sets titles and child lists for the two list sections, but applies no
        // margins.
        if (isDashBoard) {
            if (holder instanceof SavedSearchHolder) {
                ((SavedSearchHolder) holder).binding.txtTitle.setText(context.getString(R.string.savedSearch));
                ((SavedSearchHolder) holder).binding.setDashboardRowModel(arrayList.get(position));
                ((SavedSearchHolder) holder).adapter.setArrayList(arrayList.get(position).getSavedSearchArrayList());
                ((SavedSearchHolder) holder).binding.executePendingBindings();
            } else if (holder instanceof RecentOrderHolder) {
                ((RecentOrderHolder) holder).binding.setDashboardRowModel(arrayList.get(position));
                ((RecentOrderHolder) holder).binding.txtTitle.setText(context.getString(R.string.recentOrders));
                ((RecentOrderHolder) holder).adapter.setArrayList(arrayList.get(position).getRecentOrderArrayList());
                ((RecentOrderHolder) holder).binding.executePendingBindings();
            }
        } else {
            // Full mode binds every section type, each with its own margin helper and its own list
            // from the row model.
            if (holder instanceof DiamondHolder) {
                ((DiamondHolder) holder).binding.setDashboardRowModel(arrayList.get(position));
                // Diamond and recently-searched rows are wrapped in the LinearLayout linMain and
                // use setLinearMargin. The card-based sections use setCardMargin.
                setLinearMargin(((DiamondHolder) holder).binding.linMain, position);
                ((DiamondHolder) holder).adapter.setArrayList(arrayList.get(position).getDiamondModelArrayList());
                ((DiamondHolder) holder).binding.executePendingBindings();
            } else if (holder instanceof SavedSearchHolder) {
                ((SavedSearchHolder) holder).binding.txtTitle.setText(context.getString(R.string.savedSearch));
                // The title is set in code because this layout is shared by four section types.
                setCardMargin(((SavedSearchHolder) holder).binding.cardView, position);
                ((SavedSearchHolder) holder).binding.setDashboardRowModel(arrayList.get(position));
                ((SavedSearchHolder) holder).adapter.setArrayList(arrayList.get(position).getSavedSearchArrayList());
                ((SavedSearchHolder) holder).binding.executePendingBindings();
            } else if (holder instanceof RecentOrderHolder) {
                ((RecentOrderHolder) holder).binding.setDashboardRowModel(arrayList.get(position));
                setCardMargin(((RecentOrderHolder) holder).binding.cardView, position);
                ((RecentOrderHolder) holder).binding.txtTitle.setText(context.getString(R.string.recentOrders));
                ((RecentOrderHolder) holder).adapter.setArrayList(arrayList.get(position).getRecentOrderArrayList());
                ((RecentOrderHolder) holder).binding.executePendingBindings();
            } else if (holder instanceof RecentlySearchHolder) {
                ((RecentlySearchHolder) holder).binding.setDashboardRowModel(arrayList.get(position));
                setLinearMargin(((RecentlySearchHolder) holder).binding.linMain, position);
                ((RecentlySearchHolder) holder).adapter.setArrayList(arrayList.get(position).getRecentlySearchesArraylist());
                ((RecentlySearchHolder) holder).binding.executePendingBindings();
            } else if (holder instanceof ContactUsHolder) {
                ((ContactUsHolder) holder).binding.txtTitle.setText(context.getString(R.string.contact));
                // Contact and guideline sections hide linViewAll. They reuse the saved-search
                // layout, but their holders attach no view-all listener.
                setCardMargin(((ContactUsHolder) holder).binding.cardView, position);
                ((ContactUsHolder) holder).binding.linViewAll.setVisibility(View.GONE);
                ((ContactUsHolder) holder).binding.setDashboardRowModel(arrayList.get(position));
                ((ContactUsHolder) holder).adapter.setArrayList(arrayList.get(position).getContactsArrayList());
                ((ContactUsHolder) holder).binding.executePendingBindings();
            } else if (holder instanceof SalesPersonHolder) {
                // Only the first entry of getSalesPersonArrayList is shown, cast to
                // SalesPersonRowModel. The list must hold at least one element of that type, or
                // get(0) or the cast throws.
                setCardMargin(((SalesPersonHolder) holder).binding.cardView, position);
                ((SalesPersonHolder) holder).binding.setSalesPersonRowModel((SalesPersonRowModel) arrayList.get(position).getSalesPersonArrayList().get(0));
                ((SalesPersonHolder) holder).binding.executePendingBindings();
            } else if (holder instanceof GuideLineHolder) {
                ((GuideLineHolder) holder).binding.txtTitle.setText(context.getString(R.string.policyAndGradingGuidelines));
                setCardMargin(((GuideLineHolder) holder).binding.cardView, position);
                ((GuideLineHolder) holder).binding.linViewAll.setVisibility(View.GONE);
                ((GuideLineHolder) holder).binding.setDashboardRowModel(arrayList.get(position));
                ((GuideLineHolder) holder).adapter.setArrayList(arrayList.get(position).getGuidelinesArrayList());
                ((GuideLineHolder) holder).binding.executePendingBindings();
            }
        }


    }

    /**
     * A fresh FrameLayout.LayoutParams is built on each call, so these views don't share params.
     * Margins are set as left, top, right, bottom. Position 0 gets (px3, px3, px1, px5), from
     * dpToPx of 4, 4, 1 and 0. Every later row, last or not, gets (px1, px1, px3, px5), from 1, 1,
     * 4 and 0. The first item thus has its larger gaps on the left and top, and the others have
     * theirs on the right.
     */
    private void setLinearMargin(LinearLayout linearLayout, int position) {
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (position == 0) {
            frameLayoutParams.setMargins(px3, px3, px1, px5);
        } else if (position == arrayList.size() - 1) {
            frameLayoutParams.setMargins(px1, px1, px3, px5);
        } else {
            frameLayoutParams.setMargins(px1, px1, px3, px5);
        }
        linearLayout.setLayoutParams(frameLayoutParams);
    }

    /**
     * All three branches write the same margins into the shared layoutParams field before it is
     * attached to the card: px4 left and right (dpToPx of 4), and px2 top and bottom (dpToPx of
     * 1).
     */
    private void setCardMargin(CardView cardView, int position) {

        if (position == 0) {
            layoutParams.setMargins(px4, px2, px4, px2);
        } else if (position == arrayList.size() - 1) {
            layoutParams.setMargins(px4, px2, px4, px2);
        } else {
            layoutParams.setMargins(px4, px2, px4, px2);
        }
        cardView.setLayoutParams(layoutParams);
    }


    @Override
    public int getItemViewType(int position) {
        // The row model chooses the holder type. Its value must be one of the TYPE_ constants
        // above for onCreateViewHolder to return a holder.
        return arrayList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * Guidelines section: a vertical child list whose items are supplied in onBindViewHolder.
     */
    public class GuideLineHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowDashboardSavedSearchBinding binding;
        DashboardGuidelinesAdapter adapter;

        public GuideLineHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // setHasFixedSize(true) tells the nested RecyclerView that changes to its adapter's
            // contents don't alter its own size.
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Inner item clicks arrive as (inner position, type). They are reported with this
            // section's getAdapterPosition first and 0 in the third slot.
            adapter = new DashboardGuidelinesAdapter(context, new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int type) {
                    itemClick.onClick(getAdapterPosition(), position, 0, type);
                }
            });
            binding.recyclerView.setAdapter(adapter);
        }

        @Override
        public void onClick(View view) {
            view.getId();
        }
    }

    /**
     * Contact section: a horizontal list of DashboardContactAdapter rows. That adapter sends this
     * holder code 5 for phone taps, 4 for email and 6 for fax.
     */
    public class ContactUsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowDashboardSavedSearchBinding binding;
        DashboardContactAdapter adapter;

        public ContactUsHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new DashboardContactAdapter(context, new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int type) {
                    itemClick.onClick(getAdapterPosition(), position, 0, type);
                }
            });
            binding.recyclerView.setAdapter(adapter);
        }

        @Override
        public void onClick(View view) {
            view.getId();
        }
    }

    /**
     * The sales-person section has no child list, so its own email and phone views report taps
     * directly.
     */
    public class SalesPersonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowDashboardSalesPersonBinding binding;

        public SalesPersonHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linEmail.setOnClickListener(this);
            binding.linPhone.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Uses the same codes as DashboardContactAdapter, 5 for phone and 4 for email, with
            // inner position 0 since one person is shown. The position comes from
            // getLayoutPosition, while the other holders use getAdapterPosition.
            switch (view.getId()) {
                case R.id.linPhone:
                    itemClick.onClick(getLayoutPosition(), 0, 0, 5);
                    break;
                case R.id.linEmail:
                    itemClick.onClick(getLayoutPosition(), 0, 0, 4);
                    break;
            }
        }
    }

    /**
     * Recently-searched section: a horizontal child list fed from getRecentlySearchesArraylist.
     */
    public class RecentlySearchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowDashboardRecentlySearchBinding binding;
        DashboardRecentlySearchAdapter adapter;

        public RecentlySearchHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new DashboardRecentlySearchAdapter(context, new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int type) {
                    itemClick.onClick(getAdapterPosition(), position, 0, type);

                }
            });
            binding.recyclerView.setAdapter(adapter);
        }

        @Override
        public void onClick(View view) {
            view.getId();
        }
    }

    /**
     * Saved-search section: a vertical list with dividers plus a view-all link.
     */
    public class SavedSearchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowDashboardSavedSearchBinding binding;
        DashboardSaveSearchAdapter adapter;

        public SavedSearchHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.txtViewAll.setOnClickListener(this);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The divider is added once, when the holder is created. Holders are reused across
            // binds, so adding it during a bind would stack decorations.
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            adapter = new DashboardSaveSearchAdapter(context, new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int type) {
                    itemClick.onClick(getAdapterPosition(), position, 0, type);
                }
            });
            binding.recyclerView.setAdapter(adapter);
        }

        @Override
        public void onClick(View view) {
            // A view-all tap reports type 1 with inner position 0, the same code RecentOrderHolder
            // sends, so the listener can tell the two apart only by the section position.
            switch (view.getId()) {
                case R.id.txtViewAll:
                    itemClick.onClick(getAdapterPosition(), 0, 0, 1);
                    break;
            }
        }
    }

    /**
     * Recent-order section, built the same way as SavedSearchHolder but with
     * DashboardRecentOrderAdapter.
     */
    public class RecentOrderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowDashboardSavedSearchBinding binding;
        DashboardRecentOrderAdapter adapter;

        public RecentOrderHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.txtViewAll.setOnClickListener(this);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            adapter = new DashboardRecentOrderAdapter(context, new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int type) {
                    itemClick.onClick(getAdapterPosition(), position, 0, type);
                }
            });
            binding.recyclerView.setAdapter(adapter);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.txtViewAll:
                    itemClick.onClick(getAdapterPosition(), 0, 0, 1);
                    break;
            }
        }
    }

    /**
     * Diamond section: a horizontal child list fed from getDiamondModelArrayList.
     */
    public class DiamondHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowDashboardDiamondBinding binding;
        DashBoardDiamRowAdapter adapter;

        public DiamondHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new DashBoardDiamRowAdapter(context, new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int type) {
                    itemClick.onClick(getAdapterPosition(), position, 0, type);

                }
            });
            binding.recyclerView.setAdapter(adapter);
        }

        @Override
        public void onClick(View view) {
            view.getId();
        }
    }


}
