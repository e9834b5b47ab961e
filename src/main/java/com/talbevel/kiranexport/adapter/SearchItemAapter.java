/*
 * RecyclerView adapter that shows a list of SearchItemModel rows, all in one layout picked by the
 * list-level viewType that setArrayList stores, not by each item. Tapping a shape, lab, round or
 * square row flips that item's selected flag, rebinds the row and reports the position to the
 * OnRecyclerItemClick callback with 0 as the second argument. From/to rows bind two number fields
 * to the item's from and to strings. Their text watchers undo values outside ±100 for types 19 and
 * 28, and their focus listeners check that to is not below from. The arrayList, viewType and type
 * fields are shared by every holder and listener and are read when each event fires.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.RowLabBinding;
import com.talbevel.kiranexport.databinding.RowSearchFromToBinding;
import com.talbevel.kiranexport.databinding.RowSearchRoundBinding;
import com.talbevel.kiranexport.databinding.RowSearchSqureBinding;
import com.talbevel.kiranexport.databinding.RowShapeBinding;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel;
import com.talbevel.kiranexport.viewmodel.diamond.SearchListModel;

import java.util.ArrayList;

public class SearchItemAapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Picks the row layout for the whole list and is copied from SearchListModel. Values 1, 3, 4,
     * 5, 6 and 7 have layouts, and 4 and 7 both use the round row.
     */
    int viewType;

    private String code;
    private Context context;
    private ArrayList<SearchItemModel> arrayList;
    private OnRecyclerItemClick onItemClick;
    /**
     * Sub-type of the list, also copied from SearchListModel. Type 19 allows signed input and
     * compares magnitudes, and types 19 and 28 turn on the ±100 limit in the from/to watchers.
     */
    int type;

    /**
     * The list passed here is shown as given, but viewType and type keep their default of 0 until
     * setArrayList is called.
     */
    public SearchItemAapter(Context context, ArrayList<SearchItemModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
    }


    /**
     * Replaces the list, the layout selector and the sub-type together, then redraws every row.
     * Listeners already attached read these fields when they fire, so they see the new values.
     */
    public void setArrayList(SearchListModel searchListModel) {
        this.viewType = searchListModel.getViewType();
        this.arrayList = searchListModel.getArrayList();
        this.type = searchListModel.getType();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Returned as null when viewType matches none of the cases below.
        RecyclerView.ViewHolder holder = null;
        // The row layout depends on the list's view type, not on the item
        switch (viewType) {
            case 1:
                holder = new HolderShape(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shape, parent, false));
                break;
            case 3:
                holder = new HolderLab(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lab, parent, false));
                break;
            case 4:
                holder = new HolderRoundItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_round, parent, false));
                break;
            case 5:
                holder = new HolderSqureItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_squre, parent, false));
                break;
            case 6:
                holder = new HolderFromTo(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_from_to, parent, false));
                break;
            case 7:
                holder = new HolderRoundItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_round, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder vh, final int position) {
        // Dispatches on the holder's class rather than on viewType, so each branch works with the
        // layout that holder was inflated with.
        if (vh instanceof HolderShape) {
            ((HolderShape) vh).binding.setSearchItemModel(arrayList.get(position));
            ((HolderShape) vh).binding.executePendingBindings();
        } else if (vh instanceof HolderLab) {
            ((HolderLab) vh).binding.setSearchItemModel(arrayList.get(position));
            ((HolderLab) vh).binding.executePendingBindings();
        } else if (vh instanceof HolderRoundItem) {
            ((HolderRoundItem) vh).binding.setSearchItemModel(arrayList.get(position));
            ((HolderRoundItem) vh).binding.executePendingBindings();
        } else if (vh instanceof HolderFromTo) {
            ((HolderFromTo) vh).binding.etFrom.removeTextChangedListener(((HolderFromTo) vh).fromWatcher);
            ((HolderFromTo) vh).binding.etTo.removeTextChangedListener(((HolderFromTo) vh).toWatcher);
            ((HolderFromTo) vh).binding.setSearchItemModel(arrayList.get(position));

            // The old watchers were detached just above so each bind leaves one watcher per field
            // instead of stacking another on a recycled row. After 100 ms the cursor goes to the
            // end of the stored from and to strings, or to 0 when a value is null.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((HolderFromTo) vh).binding.etFrom.setSelection(arrayList.get(position).getFrom() != null ? arrayList.get(position).getFrom().length() : 0);
                    ((HolderFromTo) vh).binding.etTo.setSelection(arrayList.get(position).getTo() != null ? arrayList.get(position).getTo().length() : 0);
                }
            }, 100);

            // Type 19 also accepts a minus sign. Every other type accepts only unsigned decimals.
            if (type == 19) {
                ((HolderFromTo) vh).binding.etFrom.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                ((HolderFromTo) vh).binding.etTo.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                ((HolderFromTo) vh).binding.etFrom.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                ((HolderFromTo) vh).binding.etTo.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }

            ((HolderFromTo) vh).fromWatcher = new TextWatcher() {
                // Holds the text as it was before the current edit, so afterTextChanged can
                // restore it.
                String str = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    str = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Values beyond +/-100 are rejected by restoring the previous text
                    if (type == 19 || type == 28) {
                        if (((HolderFromTo) vh).binding.etFrom.getText().toString().length() > 0) {
                            // getEditTextValue turns partial entries into numbers parseDouble
                            // accepts. For example "-" becomes "0.0", which is in range and is
                            // kept.
                            String value = getEditTextValue(((HolderFromTo) vh).binding.etFrom.getText().toString());
                            // Exactly 100 or -100 is allowed. Typing 5 after "100" gives 1005 >
                            // 100, so the model's from goes back to "100".
                            if (Double.parseDouble(value) * -1 > 100 || (Double.parseDouble(value) > 100)) {
                                // The old text is written to the model, not to the EditText. The
                                // delayed step then moves the cursor to the end of whatever the
                                // field holds at that time.
                                arrayList.get(position).setFrom(str);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((HolderFromTo) vh).binding.etFrom.setSelection(((HolderFromTo) vh).binding.etFrom.getText().toString().length());
                                    }
                                }, 100);
                            }
                        }
                    }
                }
            };
            ((HolderFromTo) vh).binding.etFrom.addTextChangedListener(((HolderFromTo) vh).fromWatcher);

            ((HolderFromTo) vh).toWatcher = new TextWatcher() {
                // Text of the to field before the current edit, restored when the new value is out
                // of range.
                String str = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    str = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same ±100 limit as the from watcher, applied to the to field and restored
                    // through setTo.
                    if (type == 19 || type == 28) {
                        if (((HolderFromTo) vh).binding.etTo.getText().toString().length() > 0) {
                            String value = getEditTextValue(((HolderFromTo) vh).binding.etTo.getText().toString());
                            if ((Double.parseDouble(value) * -1 > 100) || (Double.parseDouble(value)) > 100) {
                                arrayList.get(position).setTo(str);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((HolderFromTo) vh).binding.etTo.setSelection(((HolderFromTo) vh).binding.etTo.getText().toString().length());
                                    }
                                }, 100);
                            }
                        }
                    }
                }
            };
            ((HolderFromTo) vh).binding.etTo.addTextChangedListener(((HolderFromTo) vh).toWatcher);

            ((HolderFromTo) vh).binding.etFrom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Checks run only when the from field loses focus, only when both strings are
                    // non-empty, and only when neither is a lone "." (which would not parse).
                    if (!hasFocus) {
                        if (arrayList.get(position).getTo() != null && arrayList.get(position).getTo().length() > 0 && arrayList.get(position).getFrom() != null && arrayList.get(position).getFrom().length() > 0) {
                            if (!arrayList.get(position).getFrom().equals(".")) {
                                if (!arrayList.get(position).getTo().equals(".")) {

                                    // Type 19 compares magnitudes. For example, from -5 and to 3
                                    // become 5 and 3, so to < from and from is cleared with a
                                    // toast.
                                    if (type == 19) {
                                        // getEditTextValue is still needed here because "-" and
                                        // "-." can reach the model for this signed type.
                                        double fromValue = Double.parseDouble(getEditTextValue(arrayList.get(position).getFrom()));
                                        double toValue = Double.parseDouble(getEditTextValue(arrayList.get(position).getTo()));
                                        if (fromValue < 0)
                                            fromValue *= -1;

                                        if (toValue < 0)
                                            toValue *= -1;

                                        if (toValue < fromValue) {
                                            arrayList.get(position).setFrom("");
                                            AlertDialogAndIntents.showShortToast(context, BaseAppClass.getStringUtilContext().getString(R.string.toValueGreaterThenFromValue));
                                        }
                                    } else {
                                        // Other types parse the raw strings directly. For example,
                                        // from 10 and to 4 clears from and shows the toast.
                                        if (Double.parseDouble(arrayList.get(position).getTo()) < Double.parseDouble(arrayList.get(position).getFrom())) {
                                            arrayList.get(position).setFrom("");
                                            AlertDialogAndIntents.showShortToast(context, BaseAppClass.getStringUtilContext().getString(R.string.toValueGreaterThenFromValue));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });

            ((HolderFromTo) vh).binding.etTo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The same checks run when the to field loses focus.
                    if (!hasFocus) {
                        if (arrayList.get(position).getTo() != null && arrayList.get(position).getTo().length() > 0 && arrayList.get(position).getFrom() != null && arrayList.get(position).getFrom().length() > 0) {
                            if (!arrayList.get(position).getFrom().equals(".")) {
                                if (!arrayList.get(position).getTo().equals(".")) {

                                    // For type 19 a reversed pair still clears from, as in the
                                    // from listener. For example, from 8 and to -2 gives 8 and 2,
                                    // so from is emptied.
                                    if (type == 19) {
                                        double fromValue = Double.parseDouble(getEditTextValue(arrayList.get(position).getFrom()));
                                        double toValue = Double.parseDouble(getEditTextValue(arrayList.get(position).getTo()));
                                        if (fromValue < 0)
                                            fromValue *= -1;

                                        if (toValue < 0)
                                            toValue *= -1;

                                        if (toValue < fromValue) {
                                            arrayList.get(position).setFrom("");
                                            AlertDialogAndIntents.showShortToast(context, BaseAppClass.getStringUtilContext().getString(R.string.toValueGreaterThenFromValue));
                                        }
                                    } else {
                                        // Other types clear to instead. For example, from 10 and
                                        // to 4 empties the to field.
                                        if (Double.parseDouble(arrayList.get(position).getTo()) < Double.parseDouble(arrayList.get(position).getFrom())) {
                                            arrayList.get(position).setTo("");
                                            AlertDialogAndIntents.showShortToast(context, BaseAppClass.getStringUtilContext().getString(R.string.toValueGreaterThenFromValue));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });

            ((HolderFromTo) vh).binding.executePendingBindings();
        } else if (vh instanceof HolderSqureItem) {

            ((HolderSqureItem) vh).binding.viewRight.setVisibility(position == arrayList.size() - 1 || !arrayList.get(position).isSelected() ? View.GONE : View.VISIBLE);


            // Square rows form one segmented strip: the first row gets a left-rounded border, the
            // last a right-rounded one, and the rest square corners, each filled when selected. A
            // one-item list takes the first branch and gets the left-rounded border. The divider
            // set above shows only on selected rows that are not last.
            if (position == 0) {
                (((HolderSqureItem) vh).binding.linMain).setBackground(arrayList.get(position).isSelected() ? context.getResources().getDrawable(R.drawable.border_left_round_fill_actionbar) : context.getResources().getDrawable(R.drawable.border_left_round_actionbar));
            } else if (position == arrayList.size() - 1) {
                (((HolderSqureItem) vh).binding.linMain).setBackground(arrayList.get(position).isSelected() ? context.getResources().getDrawable(R.drawable.border_right_round_fill_actionbar) : context.getResources().getDrawable(R.drawable.border_right_round_actionbar));
            } else {
                (((HolderSqureItem) vh).binding.linMain).setBackground(arrayList.get(position).isSelected() ? context.getResources().getDrawable(R.drawable.border_squre_fill_actionbar) : context.getResources().getDrawable(R.drawable.border_squre_actionbar));
            }

            ((HolderSqureItem) vh).binding.setSearchItemModel(arrayList.get(position));
            ((HolderSqureItem) vh).binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, whether it came from the constructor or from
        // setArrayList.
        return arrayList != null ? arrayList.size() : 0;
    }

    /**
     * Used for viewType 4 and 7. A tap on linMain flips the item's selected flag, rebinds only
     * that row, and then reports the position, so the callback sees the updated flag.
     */
    public class HolderRoundItem extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowSearchRoundBinding binding;

        public HolderRoundItem(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.linMain:
                    // getLayoutPosition is read at click time, so the item toggled is the one this
                    // row shows now, not the one it was first bound to.
                    arrayList.get(getLayoutPosition()).setSelected(!arrayList.get(getLayoutPosition()).isSelected());
                    notifyItemChanged(getLayoutPosition());
                    onItemClick.onClick(getLayoutPosition(), 0);
                    break;
            }
        }
    }

    /**
     * Same toggle, rebind and callback as the round row. Rebinding the clicked row recomputes its
     * border drawable and divider from the new selected flag.
     */
    public class HolderSqureItem extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowSearchSqureBinding binding;

        public HolderSqureItem(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.linMain:
                    arrayList.get(getLayoutPosition()).setSelected(!arrayList.get(getLayoutPosition()).isSelected());
                    notifyItemChanged(getLayoutPosition());
                    onItemClick.onClick(getLayoutPosition(), 0);
                    break;
            }
        }
    }

    /**
     * Keeps the two watchers it was last given, so the next bind can detach them before attaching
     * new ones. The constructor registers no click listener, so this onClick is not wired to any
     * view.
     */
    public class HolderFromTo extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowSearchFromToBinding binding;
        private TextWatcher fromWatcher;
        private TextWatcher toWatcher;

        public HolderFromTo(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

            }
        }
    }

    /**
     * Used for viewType 3. The tap target is cardView, with the same toggle, single-row rebind and
     * callback as the other selectable rows.
     */
    public class HolderLab extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowLabBinding binding;

        public HolderLab(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cardView:
                    arrayList.get(getLayoutPosition()).setSelected(!arrayList.get(getLayoutPosition()).isSelected());
                    notifyItemChanged(getLayoutPosition());
                    onItemClick.onClick(getLayoutPosition(), 0);
                    break;
            }
        }
    }

    /**
     * Used for viewType 1. A tap on cardView toggles the item and reports its position in the same
     * way as the lab row.
     */
    public class HolderShape extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RowShapeBinding binding;

        public HolderShape(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cardView:
                    arrayList.get(getLayoutPosition()).setSelected(!arrayList.get(getLayoutPosition()).isSelected());
                    notifyItemChanged(getLayoutPosition());
                    onItemClick.onClick(getLayoutPosition(), 0);
                    break;
            }
        }
    }

    // Turns partial number input ("." , "-" , "-.") into a parseable value
    private String getEditTextValue(String value) {
        String str = value;
        // Only exact matches are replaced. For example "-." becomes "-0.0", while "5." and ".5"
        // are returned unchanged, since parseDouble accepts both.
        if ((str.equals(".")) || (str.equals("-")))
            str = "0.0";

        if (str.equals("-."))
            str = "-0.0";

        return str;
    }
}
