/*
 * Feeds a RecyclerView of sign-up form rows, picking a layout and holder from each SignUpItem's
 * type number (4 phone, 6 text, 7 label, 8 mobile, 9 id picker). onBindViewHolder binds the item
 * into the holder's data binding. When the item is flagged for focus, it requests focus on the
 * matching field, then a 100 ms post moves the cursor and clears the item's focus flags. The
 * isUpdate flag suppresses the focus-loss callback, moves cursors to the end of existing values
 * and locks the email field for non-promoter items. Taps and focus loss reach OnRecyclerItemClick
 * as a position plus a code.
 */
package com.talbevel.kiranexport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.RowSignupEdittextBinding;
import com.talbevel.kiranexport.databinding.RowSignupImidBinding;
import com.talbevel.kiranexport.databinding.RowSignupLabelBinding;
import com.talbevel.kiranexport.databinding.RowSignupMobileBinding;
import com.talbevel.kiranexport.databinding.RowSignupPhoneBinding;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.viewmodel.signup.SignUpItem;

import java.util.ArrayList;

public class SignUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored by reference, so the items read here are the caller's own, and
     * the focus, country and city flags reset during binding change those same objects.
     */
    private ArrayList<SignUpItem> arrayList;
    /**
     * Receives (position, code) events: code 9 when the id row's selector is tapped, and code 6
     * when a text row loses focus outside update mode.
     */
    private OnRecyclerItemClick itemClick;
    private Context context;
    /**
     * True when existing data is being edited; it changes focus reporting, cursor placement and
     * email locking during binding.
     */
    private boolean isUpdate;

    public SignUpAdapter(Context context,
                         boolean isUpdate,
                         AppConstant mAppConstant,
                         ArrayList<SignUpItem> arrayList,
                         OnRecyclerItemClick itemClick) {

        this.context = context;
        this.itemClick = itemClick;
        this.arrayList = arrayList;
        this.isUpdate = isUpdate;
    }

    public class MyViewHolderLabel extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowSignupLabelBinding binding;

        public MyViewHolderLabel(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View view) {

        }
    }

    public class MyViewHolderEditText extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowSignupEdittextBinding binding;
        /**
         * The watcher currently attached to etValue, kept so that a rebind can remove it before
         * adding a new one; without the removal a recycled row would collect watchers that check
         * the label of positions it no longer shows.
         */
        TextWatcher textWatcher;

        public MyViewHolderEditText(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View view) {

        }
    }

    public class MyViewHolderPhone extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowSignupPhoneBinding binding;

        public MyViewHolderPhone(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View view) {

        }
    }

    public class MyViewHolderMobile extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowSignupMobileBinding binding;

        public MyViewHolderMobile(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Holder for type 9 rows; only the linSelectId area is wired to a click listener.
     */
    public class MyViewHolderImid extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowSignupImidBinding binding;

        public MyViewHolderImid(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.linSelectId.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.linSelectId:
                    // getLayoutPosition is read at tap time, so the reported position is the row's
                    // current place rather than the one it was first bound at.
                    itemClick.onClick(getLayoutPosition(), 9);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types come from getItemViewType, that is SignUpItem.getType(); each type an item
        // uses needs a case here, and any other value leaves holder null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 4:
                holder = new MyViewHolderPhone(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_signup_phone, parent, false));
                break;
            case 6:
                holder = new MyViewHolderEditText(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_signup_edittext, parent, false));
                break;
            case 7:
                holder = new MyViewHolderLabel(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_signup_label, parent, false));
                break;
            case 8:
                holder = new MyViewHolderMobile(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_signup_mobile, parent, false));
                break;
            case 9:
                holder = new MyViewHolderImid(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_signup_imid, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder vh, final int position) {
        // Dispatches on the holder's class rather than on the view type; each branch binds the
        // item, then applies focus and cursor handling for that row kind.
        if (vh instanceof MyViewHolderLabel) {
            ((MyViewHolderLabel) vh).binding.setSignUpItem(arrayList.get(position));
            ((MyViewHolderLabel) vh).binding.executePendingBindings();
        } else if (vh instanceof MyViewHolderEditText) {
            ((MyViewHolderEditText) vh).binding.setSignUpItem(arrayList.get(position));
            // A pending focus flag makes this row take focus once; the delayed runnable puts the
            // cursor at the end of the value and clears the flag so later rebinds of the row do
            // not grab focus again.
            if (arrayList.get(position).isFocus()) {
                ((MyViewHolderEditText) vh).binding.etValue.requestFocus();
                // Posting for 100 ms lets executePendingBindings at the end of this branch put the
                // text in the field before setSelection runs; Math.min clamps the index, e.g. a
                // value of length 10 in a field holding 8 characters gives selection 8, not an
                // out-of-range index.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((MyViewHolderEditText) vh).binding.etValue.setSelection(Math.min(arrayList.get(position).getValue() != null ? arrayList.get(position).getValue().length() : 0, ((MyViewHolderEditText) vh).binding.etValue.length()));
                        arrayList.get(position).setFocus(false);
                    }
                }, 100);

            }else{
                ((MyViewHolderEditText) vh).binding.etValue.clearFocus();

            }
            ((MyViewHolderEditText) vh).binding.etValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // b is the new focus state; only a loss of focus outside update mode reports
                    // code 6, and it uses the position captured when this listener was set at bind
                    // time.
                    if (!b && !isUpdate) {
                        itemClick.onClick(position, 6);
                    }
                }
            });

            // In update mode the cursor moves to the end of the existing value, and the email row
            // becomes read-only unless the item is a promoter; both branches set the state because
            // a recycled holder keeps what the last bind left.
            if (isUpdate) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((MyViewHolderEditText) vh).binding.etValue.setSelection(Math.min(arrayList.get(position).getValue() != null ? arrayList.get(position).getValue().length() : 0, ((MyViewHolderEditText) vh).binding.etValue.length()));
                    }
                }, 100);

                // Asterisks are removed before comparing, so a label equal to the email string
                // with a "*" added still matches, ignoring case.
                String str = arrayList.get(position).getLabel().replace("*", "");
                if (str.equalsIgnoreCase(context.getString(R.string.email)) && !arrayList.get(position).isPromoter()) {
                    ((MyViewHolderEditText) vh).binding.etValue.setEnabled(false);
                    ((MyViewHolderEditText) vh).binding.etValue.setFocusable(false);
                } else {
                    ((MyViewHolderEditText) vh).binding.etValue.setEnabled(true);
                    ((MyViewHolderEditText) vh).binding.etValue.setFocusable(true);
                }
            }
            // Reverts non-alphanumeric input in the user name field to the previous text
            if (((MyViewHolderEditText) vh).textWatcher != null) {
                ((MyViewHolderEditText) vh).binding.etValue.removeTextChangedListener(((MyViewHolderEditText) vh).textWatcher);
            }
            ((MyViewHolderEditText) vh).textWatcher = new TextWatcher() {
                // Text captured just before each edit, so that afterTextChanged can put it back.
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
                    String str1 = arrayList.get(position).getLabel().replace("*", "");
                    // For example, with previous text "abc", typing "_" gives "abc_", which fails
                    // the pattern, so "abc" is restored and the cursor moved to the end; setText
                    // runs this watcher again, but the restored text passes the check, so it does
                    // not loop.
                    if (str1.equalsIgnoreCase(context.getString(R.string.userNameLabel)) && !isAlphaNumeric(((MyViewHolderEditText) vh).binding.etValue.getText().toString())) {
                        ((MyViewHolderEditText) vh).binding.etValue.setText(str);
                        ((MyViewHolderEditText) vh).binding.etValue.setSelection(((MyViewHolderEditText) vh).binding.etValue.getText().toString().length());

                    }
                }
            };
            ((MyViewHolderEditText) vh).binding.etValue.addTextChangedListener(((MyViewHolderEditText) vh).textWatcher);
            ((MyViewHolderEditText) vh).binding.executePendingBindings();
        } else if (vh instanceof MyViewHolderPhone) {
            ((MyViewHolderPhone) vh).binding.setSignUpItem(arrayList.get(position));
            // Phone rows have three fields; isCountry selects the country-code field, otherwise
            // isCity selects the STD-code field, otherwise the number field takes focus.
            if (arrayList.get(position).isFocus()) {
                if (arrayList.get(position).isCountry()) {
                    ((MyViewHolderPhone) vh).binding.etContryCode.requestFocus();
                }else if (arrayList.get(position).isCity()) {
                    ((MyViewHolderPhone) vh).binding.etStdCode.requestFocus();
                } else {
                    ((MyViewHolderPhone) vh).binding.etValue.requestFocus();
                }
                // The code fields get their focus request repeated after the delay, while the
                // number field gets its cursor moved to the end; then all three flags are cleared
                // so the next bind focuses nothing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (arrayList.get(position).isCountry()) {
                            ((MyViewHolderPhone) vh).binding.etContryCode.requestFocus();
                        }else if (arrayList.get(position).isCity()) {
                            ((MyViewHolderPhone) vh).binding.etStdCode.requestFocus();
                        } else {
                            ((MyViewHolderPhone) vh).binding.etValue.setSelection(Math.min(arrayList.get(position).getValue() != null ? arrayList.get(position).getValue().length() : 0, ((MyViewHolderPhone) vh).binding.etValue.length()));
                        }
                        arrayList.get(position).setFocus(false);
                        arrayList.get(position).setCity(false);
                        arrayList.get(position).setCountry(false);
                    }
                }, 100);

            }else{
                ((MyViewHolderPhone) vh).binding.etValue.clearFocus();

            }
            // Moves the cursor to the end of the number, country-code and STD-code fields, each
            // index clamped with Math.min to the length the field actually holds.
            if (isUpdate) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((MyViewHolderPhone) vh).binding.etValue.setSelection(Math.min(arrayList.get(position).getValue() != null ? arrayList.get(position).getValue().length() : 0, ((MyViewHolderPhone) vh).binding.etValue.length()));
                        ((MyViewHolderPhone) vh).binding.etContryCode.setSelection(Math.min(arrayList.get(position).getCoutryCode() != null ? arrayList.get(position).getCoutryCode().length() : 0, ((MyViewHolderPhone) vh).binding.etContryCode.length()));
                        ((MyViewHolderPhone) vh).binding.etStdCode.setSelection(Math.min(arrayList.get(position).getStdcode() != null ? arrayList.get(position).getStdcode().length() : 0, ((MyViewHolderPhone) vh).binding.etStdCode.length()));
                    }
                }, 100);
            }
            ((MyViewHolderPhone) vh).binding.executePendingBindings();
        } else if (vh instanceof MyViewHolderMobile) {
            ((MyViewHolderMobile) vh).binding.setSignUpItem(arrayList.get(position));
            ((MyViewHolderMobile) vh).binding.executePendingBindings();
            // Here the binding runs before focus is requested, and only the country-code or number
            // field can be targeted; isCity is not read for mobile rows.
            if (arrayList.get(position).isFocus()) {
                if (arrayList.get(position).isCountry()) {
                    ((MyViewHolderMobile) vh).binding.etContryCode.requestFocus();
                } else {
                    ((MyViewHolderMobile) vh).binding.etValue.requestFocus();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (arrayList.get(position).isCountry()) {
                            ((MyViewHolderMobile) vh).binding.etContryCode.requestFocus();
                        } else {
                            ((MyViewHolderMobile) vh).binding.etValue.setSelection(Math.min(arrayList.get(position).getValue() != null ? arrayList.get(position).getValue().length() : 0, ((MyViewHolderMobile) vh).binding.etValue.length()));
                        }
                        arrayList.get(position).setFocus(false);
                        arrayList.get(position).setCountry(false);
                    }
                }, 100);

            }else{
                ((MyViewHolderMobile) vh).binding.etValue.clearFocus();

            }
            // Same end-of-text cursor placement as phone rows, for the two fields a mobile row
            // has.
            if (isUpdate) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((MyViewHolderMobile) vh).binding.etValue.setSelection(Math.min(arrayList.get(position).getValue() != null ? arrayList.get(position).getValue().length() : 0, ((MyViewHolderMobile) vh).binding.etValue.length()));
                        ((MyViewHolderMobile) vh).binding.etContryCode.setSelection(Math.min(arrayList.get(position).getCoutryCode() != null ? arrayList.get(position).getCoutryCode().length() : 0, ((MyViewHolderMobile) vh).binding.etContryCode.length()));

                    }
                }, 100);

            }
        } else if (vh instanceof MyViewHolderImid) {
            ((MyViewHolderImid) vh).binding.setSignUpItem(arrayList.get(position));
            // The id field's selection is the item value's length without clamping to the field,
            // so it relies on the field holding the full value when the post runs.
            if (arrayList.get(position).isFocus()) {
                ((MyViewHolderImid) vh).binding.etValue.requestFocus();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((MyViewHolderImid) vh).binding.etValue.setSelection(arrayList.get(position).getValue() != null ? arrayList.get(position).getValue().length() : 0);
                        arrayList.get(position).setFocus(false);
                    }
                }, 100);

            }else{
                ((MyViewHolderImid) vh).binding.etValue.clearFocus();

            }
            if (isUpdate) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((MyViewHolderImid) vh).binding.etValue.setSelection(arrayList.get(position).getValue() != null ? arrayList.get(position).getValue().length() : 0);
                    }
                }, 100);
            }
            ((MyViewHolderImid) vh).binding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is passed straight through as the view type, so it must be one of the
        // numbers handled in onCreateViewHolder.
        return arrayList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * Accepts only ASCII letters and digits; the empty string matches because of the *, so a fully
     * cleared user name field is not reverted.
     */
    public boolean isAlphaNumeric(String s) {
        String pattern = "^[a-zA-Z0-9]*$";

        return s.matches(pattern);
    }
}
