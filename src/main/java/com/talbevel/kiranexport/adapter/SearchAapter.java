/*
 * Binds a list of SearchListModel filter rows into a RecyclerView and picks one of four holder
 * layouts from each row's view type: 2 for a carat range, 7 for a color/fancy toggle, 8 for a
 * from–to date pair, and any other value for a general option row. General rows show their items
 * through a nested SearchItemAapter whose layout manager depends on the view type. Type 4 rows,
 * carat rows and color rows instead show hand-built chips split across two horizontal containers.
 * Each user change is written straight into the row models, and the affected position is then
 * notified, so every rebind reads the current state back from those models. Clicks in the nested
 * item lists are passed on to the OnRecyclerItemClick given to the constructor.
 */
package com.talbevel.kiranexport.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OnDateTimeSelection;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.RowCaratBinding;
import com.talbevel.kiranexport.databinding.RowColorFancyBinding;
import com.talbevel.kiranexport.databinding.RowDateFromToBinding;
import com.talbevel.kiranexport.databinding.RowSearchBinding;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.viewmodel.diamond.SearchItemModel;
import com.talbevel.kiranexport.viewmodel.diamond.SearchListModel;

import java.util.ArrayList;

/**
 * The adapter keeps the caller's list by reference and changes its SearchListModel objects in
 * place, so the caller sees every selection, typed value and date chosen here.
 */
public class SearchAapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Gets clicks from the nested item lists, always with the outer row's layout position and type
     * 0.
     */
    private OnRecyclerItemClick onItemClick;
    private ArrayList<SearchListModel> arrayList;
    /**
     * Shared by every chip built in the two-row layouts. MATCH_PARENT width with weight 1 makes
     * the chips in one container split its width evenly; for example, three chips each get a
     * third.
     */
    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
    private AppConstant appConstant;
    private AlertDialogAndIntents alertDialogAndIntents;
    /**
     * 4 dp converted to pixels once at construction; used only as the left and right margin of the
     * nested list in view type 5 rows.
     */
    int px4;

    public SearchAapter(Context context, AppConstant appConstant, AlertDialogAndIntents alertDialogAndIntents, ArrayList<SearchListModel> arrayList, OnRecyclerItemClick onItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClick = onItemClick;
        this.appConstant = appConstant;
        this.alertDialogAndIntents = alertDialogAndIntents;
        px4 = AppConstant.dpToPx(4, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, which is the model's getViewType(). Types 2, 7
        // and 8 get their own layouts, and every other value, including 3, 4, 5 and 6, falls
        // through to the general row_search layout.
        if (viewType == 2)
            return new MyHolderCarat(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_carat, parent, false));
        else if (viewType == 7) {
            return new MyHolderColorFancy(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_color_fancy, parent, false));
        } else if (viewType == 8) {
            return new ViewHolderDate(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_date_from_to, parent, false));
        } else {
            return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each row model names its own layout, so both the holder class created and the branch
        // taken in onBindViewHolder follow this value.
        return arrayList.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        // Branches on holder class, which matches the four holders built in onCreateViewHolder. In
        // general rows the bottom divider shows under every row except the last one and any type 6
        // row; INVISIBLE keeps its space. A recycled holder may still carry chips from another
        // row, so both chip containers are hidden and emptied first, and only type 4 turns them
        // back on.
        if (vh instanceof MyHolder) {
            ((MyHolder) vh).binding.viewBottom.setVisibility(position != arrayList.size() - 1 && arrayList.get(position).getViewType() != 6 ? View.VISIBLE : View.INVISIBLE);
            ((MyHolder) vh).binding.setSearchListModel(arrayList.get(position));
            ((MyHolder) vh).binding.linContainer.setVisibility(View.GONE);
            ((MyHolder) vh).binding.linContainer2.setVisibility(View.GONE);
            ((MyHolder) vh).binding.linContainer.removeAllViews();
            ((MyHolder) vh).binding.linContainer2.removeAllViews();
            // New params on every bind, so margins set for a type 5 row do not stay on a holder
            // that is later reused for another type.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Type 5 is inset by px4 on both sides; every other type is reset to zero margins.
            if (arrayList.get(position).getViewType() == 5) {
                layoutParams.setMargins(px4, 0, px4, 0);
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
            }
            ((MyHolder) vh).binding.recyclerView.setLayoutParams(layoutParams);
            ((MyHolder) vh).binding.recyclerView.setVisibility(arrayList.get(position).getViewType() == 4 ? View.GONE : View.VISIBLE);
            // Nested layout by view type: 6 is a vertical list, 5 is a grid with as many columns
            // as items (one row), 3 is a three-column grid, and any other type is a five-column
            // grid. Type 4 hides the RecyclerView and builds chips by hand. In the list and grid
            // cases the holder's single SearchItemAapter is reattached and given the whole row
            // model.
            if (arrayList.get(position).getViewType() == 6) {
                ((MyHolder) vh).binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                ((MyHolder) vh).binding.recyclerView.setAdapter(((MyHolder) vh).searchItemAapter);
                ((MyHolder) vh).searchItemAapter.setArrayList(arrayList.get(position));
            } else if (arrayList.get(position).getViewType() == 5) {
                ((MyHolder) vh).binding.recyclerView.setLayoutManager(new GridLayoutManager(context, arrayList.get(position).getArrayList().size()));
                ((MyHolder) vh).binding.recyclerView.setAdapter(((MyHolder) vh).searchItemAapter);
                ((MyHolder) vh).searchItemAapter.setArrayList(arrayList.get(position));
            } else if (arrayList.get(position).getViewType() == 3) {
                ((MyHolder) vh).binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                ((MyHolder) vh).binding.recyclerView.setAdapter(((MyHolder) vh).searchItemAapter);
                ((MyHolder) vh).searchItemAapter.setArrayList(arrayList.get(position));
            } else if (arrayList.get(position).getViewType() == 4) {
                ((MyHolder) vh).binding.linContainer.setVisibility(View.VISIBLE);
                ((MyHolder) vh).binding.linContainer2.setVisibility(View.VISIBLE);
                ArrayList<View> views = new ArrayList<>();
                // Splits the items into two rows, and the first row takes the extra item when the
                // count is odd. 5 items give 5/2 = 2, raised to 3, so items 0–2 go to linContainer
                // and 3–4 to linContainer2. 4 items give 2 and 2. 0 items leave both containers
                // empty.
                int itemDevide = (arrayList.get(position).getArrayList().size()) / 2;
                if (arrayList.get(position).getArrayList().size() % 2 != 0) {
                    itemDevide += 1;
                }
                for (int i = 0; i < arrayList.get(position).getArrayList().size(); i++) {
                    SearchItemModel searchItemModel = arrayList.get(position).getArrayList().get(i);
                    // Each chip is a new row_search_squre view, and its width comes from the
                    // shared weighted param set below.
                    View view = LayoutInflater.from(context).inflate(R.layout.row_search_squre, null);
                    final TextView txtName = (TextView) view.findViewById(R.id.txtName);
                    View viewRight = view.findViewById(R.id.viewRight);
                    // The click listener captures pos and the final position parameter, so it
                    // toggles the item at the index this chip had when it was bound.
                    final int pos = i;
                    final LinearLayout linMain = (LinearLayout) view.findViewById(R.id.linMain);
                    // A selected chip gets white text on a filled background; an unselected chip
                    // gets actionbar-colored text on an outlined one.
                    txtName.setTextColor(arrayList.get(position).getArrayList().get(pos).isSelected() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.actionbar));
                    txtName.setText(arrayList.get(position).getArrayList().get(pos).getName());
                    txtName.setTag(pos);
                    // Toggling only flips the model flag. notifyItemChanged then makes the adapter
                    // rebind this row, which rebuilds every chip with its new color and edges.
                    linMain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            arrayList.get(position).getArrayList().get(pos).setSelected(!arrayList.get(position).getArrayList().get(pos).isSelected());
                            notifyItemChanged(position);
                        }
                    });
                    linMain.setLayoutParams(param);
                    // The right-hand separator appears only on a selected chip that is not last in
                    // its row, meaning neither index itemDevide - 1 nor the final index. With 5
                    // items, a selected item 1 shows it and a selected item 2 does not.
                    viewRight.setVisibility(i != arrayList.get(position).getArrayList().size() - 1 && i != itemDevide - 1 && searchItemModel.isSelected() ? View.VISIBLE : View.GONE);
                    // Chip shape follows the chip's place in its row. The first chip of either row
                    // (index 0 or itemDevide) is rounded on the left, the last chip of either row
                    // is rounded on the right, and the others are square. With a single item,
                    // index 0 matches the first test, so it gets the left-rounded shape.
                    if (i == 0 || i == itemDevide) {
                        linMain.setBackground(searchItemModel.isSelected() ? context.getResources().getDrawable(R.drawable.border_left_round_fill_actionbar) : context.getResources().getDrawable(R.drawable.border_left_round_actionbar));
                    } else if (i == arrayList.get(position).getArrayList().size() - 1 || i == itemDevide - 1) {
                        linMain.setBackground(searchItemModel.isSelected() ? context.getResources().getDrawable(R.drawable.border_right_round_fill_actionbar) : context.getResources().getDrawable(R.drawable.border_right_round_actionbar));
                    } else {
                        linMain.setBackground(searchItemModel.isSelected() ? context.getResources().getDrawable(R.drawable.border_squre_fill_actionbar) : context.getResources().getDrawable(R.drawable.border_squre_actionbar));
                    }
                    // Indices below itemDevide fill the first container, and the rest fill the
                    // second.
                    if (itemDevide > i) {
                        ((MyHolder) vh).binding.linContainer.addView(view);
                    } else {
                        ((MyHolder) vh).binding.linContainer2.addView(view);
                    }
                }
            } else {
                ((MyHolder) vh).binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                ((MyHolder) vh).binding.recyclerView.setAdapter(((MyHolder) vh).searchItemAapter);
                ((MyHolder) vh).searchItemAapter.setArrayList(arrayList.get(position));
            }
            ((MyHolder) vh).binding.executePendingBindings();
        } else if (vh instanceof MyHolderCarat) {
            ((MyHolderCarat) vh).binding.setSearchListModel(arrayList.get(position));
            // Posted so it runs after this bind, including executePendingBindings below. It places
            // each cursor at the length of the model's from or to text, using 0 when that value is
            // null.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((MyHolderCarat) vh).binding.etFrom.setSelection(arrayList.get(position).getFrom() != null ? arrayList.get(position).getFrom().length() : 0);
                    ((MyHolderCarat) vh).binding.etTo.setSelection(arrayList.get(position).getTo() != null ? arrayList.get(position).getTo().length() : 0);
                }
            }, 100);
            // Holders are reused across positions, so the watcher from the previous bind is
            // detached first. Otherwise the old watcher, which holds its old position, would keep
            // writing into that row's model as well.
            if (((MyHolderCarat) vh).fromWatcher != null)
                ((MyHolderCarat) vh).binding.etFrom.removeTextChangedListener(((MyHolderCarat) vh).fromWatcher);
            ((MyHolderCarat) vh).binding.etFrom.addTextChangedListener(((MyHolderCarat) vh).fromWatcher = new TextWatcher() {
                // Text as it was just before the current edit, captured in beforeTextChanged.
                String str = "";

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    str = charSequence.toString();
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Empty text is ignored, so clearing the field never parses anything or
                    // touches the model here.
                    if (((MyHolderCarat) vh).binding.etFrom.getText().toString().length() > 0) {
                        // A typed value and preset chips exclude each other: any non-empty input
                        // clears the chip selection and redraws the chips at once, without waiting
                        // for a rebind.
                        if (arrayList.get(position).isListSelected()) {
                            arrayList.get(position).unselectList();
                            setCaratLayout(position, vh);
                        }
                        double value;
                        // A lone decimal point is parsed as "0." (0.0) so the user can start a
                        // fraction such as .5. Any other text must be a valid number for
                        // parseDouble.
                        if (((MyHolderCarat) vh).binding.etFrom.getText().toString().length() == 1 && ((MyHolderCarat) vh).binding.etFrom.getText().toString().equals(".")) {
                            value = Double.parseDouble("0.");
                        } else
                            value = Double.parseDouble(((MyHolderCarat) vh).binding.etFrom.getText().toString());
                        // At 25 or above, the model's from value is set to the text before this
                        // edit; for example, typing 2 and then 5 stores "2". The cursor is then
                        // moved to the end of the field's text 100 ms later.
                        if (value >= 25) {
                            arrayList.get(position).setFrom(str);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((MyHolderCarat) vh).binding.etFrom.setSelection(((MyHolderCarat) vh).binding.etFrom.getText().toString().length());
                                }
                            }, 100);
                        }
                    }
                }
            });
            // Same detach-then-attach pattern and the same rules as the from field, but it writes
            // to the model's to value through setTo.
            if (((MyHolderCarat) vh).toWatcher != null)
                ((MyHolderCarat) vh).binding.etTo.removeTextChangedListener(((MyHolderCarat) vh).toWatcher);
            ((MyHolderCarat) vh).binding.etTo.addTextChangedListener(((MyHolderCarat) vh).toWatcher = new TextWatcher() {
                String str = "";

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    str = charSequence.toString();

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (((MyHolderCarat) vh).binding.etTo.getText().toString().length() > 0) {
                        if (arrayList.get(position).isListSelected()) {
                            arrayList.get(position).unselectList();
                            setCaratLayout(position, vh);
                        }
                        double value = 0;
                        if (((MyHolderCarat) vh).binding.etTo.getText().toString().length() == 1 && ((MyHolderCarat) vh).binding.etTo.getText().toString().equals("."))
                            value = Double.parseDouble("0.");
                        else
                            value = Double.parseDouble(((MyHolderCarat) vh).binding.etTo.getText().toString());
                        if (value >= 25) {
                            arrayList.get(position).setTo(str);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((MyHolderCarat) vh).binding.etTo.setSelection(((MyHolderCarat) vh).binding.etTo.getText().toString().length());
                                }
                            }, 100);
                        }
                    }
                }
            });
            ((MyHolderCarat) vh).binding.etFrom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Acts only on focus loss. When both values are non-empty and the to value is
                    // below the from value, the from value is cleared and a toast is shown.
                    if (!b) {
                        // Compared as numbers via parseCarat; for example, from 1.5 and to 0.9
                        // clears from, while equal values pass.
                        if (arrayList.get(position).getTo() != null && arrayList.get(position).getTo().length() > 0 && arrayList.get(position).getFrom() != null && arrayList.get(position).getFrom().length() > 0) {
                            if (parseCarat(arrayList.get(position).getTo()) < parseCarat(arrayList.get(position).getFrom())) {
                                arrayList.get(position).setFrom("");
                                AlertDialogAndIntents.showShortToast(context, BaseAppClass.getStringUtilContext().getString(R.string.toValueGreaterThenFromValue));
                            }
                        }
                        // Runs on every focus loss of the from field, whether or not anything was
                        // cleared; the to field's focus handler does not reset these.
                        arrayList.get(position).setFromSelection(2);
                        arrayList.get(position).setToSelection(2);
                        arrayList.get(position).setManualChangeCarat(false);
                    }
                }
            });
            ((MyHolderCarat) vh).binding.etTo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Mirrors the from field, except that here the to value is cleared when it is
                    // below from.
                    if (!b) {
                        if (arrayList.get(position).getTo() != null && arrayList.get(position).getTo().length() > 0 && arrayList.get(position).getFrom() != null && arrayList.get(position).getFrom().length() > 0) {
                            if (parseCarat(arrayList.get(position).getTo()) < parseCarat(arrayList.get(position).getFrom())) {
                                arrayList.get(position).setTo("");
                                AlertDialogAndIntents.showShortToast(context, BaseAppClass.getStringUtilContext().getString(R.string.toValueGreaterThenFromValue));
                            }
                        }
                    }
                }
            });
            ((MyHolderCarat) vh).binding.etTo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    boolean result = false;
                    // Handles only the Done action. It runs the same range check as losing focus,
                    // hides the keyboard and returns true to consume the action; any other action
                    // returns false and keeps its default handling.
                    if (i == EditorInfo.IME_ACTION_DONE) {
                        if (arrayList.get(position).getTo() != null && arrayList.get(position).getTo().length() > 0 && arrayList.get(position).getFrom() != null && arrayList.get(position).getFrom().length() > 0) {
                            if (parseCarat(arrayList.get(position).getTo()) < parseCarat(arrayList.get(position).getFrom())) {
                                arrayList.get(position).setTo("");
                                AlertDialogAndIntents.showShortToast(context, BaseAppClass.getStringUtilContext().getString(R.string.toValueGreaterThenFromValue));
                            }
                        }
                        appConstant.hideKeyboard(context, ((MyHolderCarat) vh).binding.etTo);
                        result = true;
                    }
                    return result;
                }
            });
            // The chips are built on every bind after the listeners are in place, so a holder
            // reused from another position shows this row's selection.
            setCaratLayout(position, vh);
            ((MyHolderCarat) vh).binding.executePendingBindings();
        } else if (vh instanceof MyHolderColorFancy) {
            // Fancy mode is derived from the row's type on each bind: 30 means fancy and any other
            // value means color. MyHolderColorFancy.onClick keeps the two in step by setting type
            // 30 or 18 together with the flag.
            final SearchListModel searchListModel = arrayList.get(position);
            searchListModel.setFancyColor(arrayList.get(position).getType() == 30 ? true : false);
            ((MyHolderColorFancy) vh).binding.setSearchListModel(searchListModel);
            /* <Colored Fancy Code> */
            ((MyHolderColorFancy) vh).binding.linContainer.setVisibility(View.VISIBLE);
            ((MyHolderColorFancy) vh).binding.linContainer2.setVisibility(View.VISIBLE);
            ((MyHolderColorFancy) vh).binding.linContainer.removeAllViews();
            ((MyHolderColorFancy) vh).binding.linContainer2.removeAllViews();
            ArrayList<View> views = new ArrayList<>();
            // Same two-row split as the general type 4 rows; for example, 7 items give 3 + 1 = 4
            // in the first row and 3 in the second.
            int itemDevide = (arrayList.get(position).getArrayList().size()) / 2;
            if (arrayList.get(position).getArrayList().size() % 2 != 0) {
                itemDevide += 1;
            }
            for (int i = 0; i < arrayList.get(position).getArrayList().size(); i++) {
                SearchItemModel searchItemModel = arrayList.get(position).getArrayList().get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.row_search_squre, null);
                final TextView txtName = (TextView) view.findViewById(R.id.txtName);
                final LinearLayout linMain = (LinearLayout) view.findViewById(R.id.linMain);
                View viewRight = view.findViewById(R.id.viewRight);
                final int pos = i;
                txtName.setTextColor(arrayList.get(position).getArrayList().get(pos).isSelected() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.actionbar));
                txtName.setText(arrayList.get(position).getArrayList().get(pos).getName());
                txtName.setTag(pos);
                linMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles only this chip's own flag and rebinds the row.
                        arrayList.get(position).getArrayList().get(pos).setSelected(!arrayList.get(position).getArrayList().get(pos).isSelected());
                        notifyItemChanged(position);
                    }
                });
                linMain.setLayoutParams(param);
                viewRight.setVisibility(i != arrayList.get(position).getArrayList().size() - 1 && i != itemDevide - 1 && searchItemModel.isSelected() ? View.VISIBLE : View.GONE);
                if (i == 0 || i == itemDevide) {
                    linMain.setBackground(searchItemModel.isSelected() ? context.getResources().getDrawable(R.drawable.border_left_round_fill_actionbar) : context.getResources().getDrawable(R.drawable.border_left_round_actionbar));
                } else if (i == arrayList.get(position).getArrayList().size() - 1 || i == itemDevide - 1) {
                    linMain.setBackground(searchItemModel.isSelected() ? context.getResources().getDrawable(R.drawable.border_right_round_fill_actionbar) : context.getResources().getDrawable(R.drawable.border_right_round_actionbar));
                } else {
                    linMain.setBackground(searchItemModel.isSelected() ? context.getResources().getDrawable(R.drawable.border_squre_fill_actionbar) : context.getResources().getDrawable(R.drawable.border_squre_actionbar));
                }
                if (itemDevide > i) {
                    ((MyHolderColorFancy) vh).binding.linContainer.addView(view);
                } else {
                    ((MyHolderColorFancy) vh).binding.linContainer2.addView(view);
                }
            }
            /*</Colored Fancy Code>*/
            ((MyHolderColorFancy) vh).binding.executePendingBindings();
        } else if (vh instanceof ViewHolderDate) {
            // Only binds the model. The date pickers are wired once in ViewHolderDate's
            // constructor and look the row up by layout position when tapped.
            final SearchListModel searchListModel = arrayList.get(position);
            ((ViewHolderDate) vh).binding.setSearchListModel(searchListModel);
            (((ViewHolderDate) vh)).binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Reads a carat string as a double and treats a lone "." as 0, so a value the user has only
     * started typing compares as zero. Callers check for null and empty first, and any other text
     * must be a valid number.
     */
    private double parseCarat(String value) {
        return Double.parseDouble(value.equals(".") ? "0." : value);
    }

    /**
     * Lays views out left to right in lines that wrap at the screen width minus 20 px. Each view
     * gets its own wrapper row and the widths are summed. When the sum reaches the limit, the
     * current line is added to ll and a new line starts with the wrapper that overflowed, whose
     * width becomes the new total. The adapter's context must be an Activity to read the display.
     */
    private void populateText(LinearLayout ll, ArrayList<View> views, Context mContext) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        ll.removeAllViews();
        // With a 1080 px display the limit is 1060. For views of 400, 400 and 400, the first two
        // share a line at 800; then 1200 >= 1060 closes that line, and the third starts the next
        // line with a total of 400.
        int iWidth = display.getWidth() - 20;
        LinearLayout newLL = new LinearLayout(mContext);
        newLL.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        newLL.setGravity(Gravity.LEFT);
        newLL.setOrientation(LinearLayout.HORIZONTAL);
        int iRowWidth = 0;
        LinearLayout row;
        for (int i = 0; i < views.size(); i++) {
            row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // measure(0, 0) passes MeasureSpec UNSPECIFIED, so each view reports its natural
            // width.
            views.get(i).measure(0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(views.get(i).getMeasuredWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
            row.addView(views.get(i), params);
            row.measure(0, 0);
            iRowWidth += views.get(i).getMeasuredWidth();
            if (iRowWidth >= iWidth) {
                // It's time to create a new line.
                ll.addView(newLL);
                newLL = new LinearLayout(mContext);
                newLL.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                newLL.setOrientation(LinearLayout.HORIZONTAL);
                newLL.setGravity(Gravity.LEFT);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(row.getMeasuredWidth(), row.getMeasuredHeight());
                newLL.addView(row, rowParams);
                iRowWidth = row.getMeasuredWidth();
            } else {
                newLL.addView(row);
            }
        }
        // The last line is still pending after the loop, so it is added here.
        ll.addView(newLL);
    }

    /**
     * Rebuilds the carat preset chips with the same two-row split and shapes as the other chip
     * rows. It is called from onBindViewHolder and from both text watchers when typing clears the
     * selection, and it needs vh to be a MyHolderCarat.
     */
    private void setCaratLayout(final int position, RecyclerView.ViewHolder vh) {
        /* <Carat Code> */
        ((MyHolderCarat) vh).binding.linContainer.setVisibility(View.VISIBLE);
        ((MyHolderCarat) vh).binding.linContainer2.setVisibility(View.VISIBLE);
        ((MyHolderCarat) vh).binding.linContainer.removeAllViews();
        ((MyHolderCarat) vh).binding.linContainer2.removeAllViews();
        ArrayList<View> views = new ArrayList<>();
        // Same split as the other chip rows; for example, 6 presets give 3 per row.
        int itemDevide = (arrayList.get(position).getArrayList().size()) / 2;
        if (arrayList.get(position).getArrayList().size() % 2 != 0) {
            itemDevide += 1;
        }
        for (int i = 0; i < arrayList.get(position).getArrayList().size(); i++) {
            SearchItemModel searchItemModel = arrayList.get(position).getArrayList().get(i);
            View view = LayoutInflater.from(context).inflate(R.layout.row_search_squre, null);
            final TextView txtName = (TextView) view.findViewById(R.id.txtName);
            View viewRight = view.findViewById(R.id.viewRight);
            final int pos = i;
            final LinearLayout linMain = (LinearLayout) view.findViewById(R.id.linMain);
            txtName.setTextColor(arrayList.get(position).getArrayList().get(pos).isSelected() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.actionbar));
            txtName.setText(arrayList.get(position).getArrayList().get(pos).getName());
            txtName.setTag(pos);
            linMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a preset clears any typed from and to values before toggling, so
                    // chip selection and typed values stay exclusive. notifyItemChanged then
                    // rebinds the row from the updated model.
                    arrayList.get(position).setFrom("");
                    arrayList.get(position).setTo("");
                    arrayList.get(position).getArrayList().get(pos).setSelected(!arrayList.get(position).getArrayList().get(pos).isSelected());
                    notifyItemChanged(position);
                }
            });
            linMain.setLayoutParams(param);
            viewRight.setVisibility(i != arrayList.get(position).getArrayList().size() - 1 && i != itemDevide - 1 && searchItemModel.isSelected() ? View.VISIBLE : View.GONE);
            if (i == 0 || i == itemDevide) {
                linMain.setBackground(searchItemModel.isSelected() ? context.getResources().getDrawable(R.drawable.border_left_round_fill_actionbar) : context.getResources().getDrawable(R.drawable.border_left_round_actionbar));
            } else if (i == arrayList.get(position).getArrayList().size() - 1 || i == itemDevide - 1) {
                linMain.setBackground(searchItemModel.isSelected() ? context.getResources().getDrawable(R.drawable.border_right_round_fill_actionbar) : context.getResources().getDrawable(R.drawable.border_right_round_actionbar));
            } else {
                linMain.setBackground(searchItemModel.isSelected() ? context.getResources().getDrawable(R.drawable.border_squre_fill_actionbar) : context.getResources().getDrawable(R.drawable.border_squre_actionbar));
            }
            if (itemDevide > i) {
                ((MyHolderCarat) vh).binding.linContainer.addView(view);
            } else {
                ((MyHolderCarat) vh).binding.linContainer2.addView(view);
            }

        }
        /*</Carat Code>*/
    }

    /**
     * Holder for view type 7. Two text toggles, txtColor and txtFancy, switch the row between
     * color and fancy mode, and its chip containers are filled in onBindViewHolder.
     */
    public class MyHolderColorFancy extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowColorFancyBinding binding;
        SearchItemAapter searchItemAapter;

        public MyHolderColorFancy(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.txtColor.setOnClickListener(this);
            binding.txtFancy.setOnClickListener(this);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            // The nested adapter starts with no list. Any click inside it is reported to the outer
            // onItemClick with this holder's layout position and type 0, not the inner position.
            searchItemAapter = new SearchItemAapter(context, null, new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int type) {
                    onItemClick.onClick(getLayoutPosition(), 0);
                }
            });
        }

        @Override
        public void onClick(View view) {
            // Each toggle acts only when it changes the mode: tapping Color while in fancy mode
            // sets type 18, and tapping Fancy while not in fancy mode sets type 30. The whole list
            // is then refreshed, and tapping the option that is already active does nothing.
            switch (view.getId()) {
                case R.id.txtColor:
                    if (arrayList.get(getLayoutPosition()).isFancyColor()) {
                        arrayList.get(getLayoutPosition()).setFancyColor(false);
                        arrayList.get(getAdapterPosition()).setType(18);
                        notifyDataSetChanged();
                    }
                    break;
                case R.id.txtFancy:
                    if (!arrayList.get(getLayoutPosition()).isFancyColor()) {
                        arrayList.get(getLayoutPosition()).setFancyColor(true);
                        arrayList.get(getAdapterPosition()).setType(30);
                        notifyDataSetChanged();
                    }
                    break;
            }
        }
    }


    /**
     * Holder for every view type without its own layout. It owns one SearchItemAapter that is
     * reused across binds, and onBindViewHolder sets that adapter's list.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        private RowSearchBinding binding;
        SearchItemAapter searchItemAapter;

        public MyHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.recyclerView.setHasFixedSize(true);
            // Default five-column grid; onBindViewHolder replaces this layout manager on each bind
            // according to the view type.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            searchItemAapter = new SearchItemAapter(context, null, new OnRecyclerItemClick() {
                @Override
                public void onClick(int position, int type) {
                    onItemClick.onClick(getLayoutPosition(), 0);
                }
            });
        }
    }

    /**
     * Holder for carat rows. It keeps the watchers it last attached so the next bind can detach
     * them before adding new ones.
     */
    public class MyHolderCarat extends RecyclerView.ViewHolder {
        private RowCaratBinding binding;
        private TextWatcher fromWatcher;
        private TextWatcher toWatcher;

        public MyHolderCarat(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holder for the from/to date row. Both fields open a date popup and write the chosen date
     * back into the row model.
     */
    public class ViewHolderDate extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowDateFromToBinding binding;


        public ViewHolderDate(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // A view keeps only one click listener, so the anonymous listeners set just below
            // replace these.
            binding.etFromDate.setOnClickListener(this);
            binding.etToDate.setOnClickListener(this);

            binding.etFromDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the popup with the current from-date and passes the current to-date in
                    // the last date slot. A chosen date is stored and the row is rebound, while a
                    // cancel leaves the model unchanged. The row is looked up by layout position
                    // when tapped, not when the holder is built.
                    alertDialogAndIntents.showDateSelectionPopup(context, arrayList.get(getLayoutPosition()).getFromDate(), 0, "", arrayList.get(getLayoutPosition()).getToDate(), new OnDateTimeSelection() {
                        @Override
                        public void onDateTimeSelected(String date) {
                            arrayList.get(getLayoutPosition()).setFromDate(date);
                            notifyItemChanged(getLayoutPosition());
                        }

                        @Override
                        public void onDateTimeCancel() {
                        }
                    });
                }
            });

            binding.etToDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The to-date popup passes the from-date in the slot where the from-date popup
                    // passed an empty string, and passes an empty string where that popup passed
                    // the to-date.
                    alertDialogAndIntents.showDateSelectionPopup(context, arrayList.get(getLayoutPosition()).getToDate(), 0, arrayList.get(getLayoutPosition()).getFromDate(), "", new OnDateTimeSelection() {
                        @Override
                        public void onDateTimeSelected(String date) {
                            arrayList.get(getLayoutPosition()).setToDate(date);
                            notifyItemChanged(getLayoutPosition());
                        }

                        @Override
                        public void onDateTimeCancel() {
                        }
                    });
                }
            });
        }

        @Override
        public void onClick(View view) {
        }
    }
}
