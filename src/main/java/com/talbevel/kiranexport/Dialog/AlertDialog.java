/*
 * Shows a full-screen list popup for picking one or several PopUpListModel items, with an optional
 * search row. initListPopup builds the Dialog on its first call and reuses it afterwards, but it
 * re-fetches the views and replaces their listeners and adapter on every call before showing it.
 * Choices are stored on the item objects themselves. The caller's OnPopupListener gets code 0 for
 * a single pick, code 2 for Done and code 1 with lowercased search text; after a code 1 call, the
 * list is redrawn when the passed OnCompleteListener fires.
 */
package com.talbevel.kiranexport.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.ListPopupAdapter;
import com.talbevel.kiranexport.callbacks.OnCompleteListener;
import com.talbevel.kiranexport.callbacks.OnPopupListener;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.viewmodel.PopUpListModel;

import java.util.ArrayList;
import java.util.Locale;

public class AlertDialog {
    private Context context;
    /**
     * Null until the first initListPopup call and then kept for the object's lifetime;
     * showListPouup and dismissListPopup check it for null.
     */
    public Dialog listPopupDialog;
    private AppConstant appConstant;
    private RecyclerView recyclerView;
    private AlertDialogAndIntents alertDialogAndIntents;
    public SearchView searchView;
    /**
     * Passed unchanged to each ListPopupAdapter created in initListPopup.
     */
    private int type;

    public AlertDialog(Context con, int ttype, AppConstant appConstant, AlertDialogAndIntents alertDialogAndIntents) {
        this.context = con;
        this.appConstant = appConstant;
        this.alertDialogAndIntents = alertDialogAndIntents;
        this.type = ttype;
    }


    /**
     * arrayList is the list the adapter shows and search rewrites, while arrayListMain holds every
     * item; selection resets run over arrayListMain, but tap positions index into arrayList.
     */
    public void initListPopup(boolean isSearchShow, ArrayList<PopUpListModel> arrayList, ArrayList<PopUpListModel> arrayListMain, boolean isMultiSelection, final String title, final String noDataMsg, final String searchTitle, final OnPopupListener OnRecyclerItemClick, String positive, String nagative) {

        // Window setup runs only on the first call; everything after this block runs again on each
        // call, so the popup shows the latest title, lists and callbacks.
        if (listPopupDialog == null) {

            listPopupDialog = new Dialog(context);
            listPopupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            listPopupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            listPopupDialog.setContentView(R.layout.list_popup);
            listPopupDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            // The dialog window resizes for the keyboard, so the list shrinks instead of being
            // covered by it.
            listPopupDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }


        CardView cardViewSearch = listPopupDialog.findViewById(R.id.cardViewSearch);
        LinearLayout searchLinLay = listPopupDialog.findViewById(R.id.searchLay);
        LinearLayout linMulti = listPopupDialog.findViewById(R.id.linMulti);
        linMulti.setVisibility(isMultiSelection ? View.VISIBLE : View.GONE);
        searchLinLay.setVisibility(isSearchShow ? View.VISIBLE : View.GONE);
        cardViewSearch.setVisibility(View.VISIBLE);
        searchView = listPopupDialog.findViewById(R.id.searchView);
        recyclerView = listPopupDialog.findViewById(R.id.recyclerView);
        TextView txtTitle = listPopupDialog.findViewById(R.id.txtTitle);
        TextView txtClear = listPopupDialog.findViewById(R.id.txtClear);
        TextView txtDone = listPopupDialog.findViewById(R.id.txtSelect);
        final TextView txtNoDataFound = listPopupDialog.findViewById(R.id.txtNoDataFound);
        ImageView imgClose = listPopupDialog.findViewById(R.id.imgClose);

        // A null or empty title falls back to the app name, and a null or empty noDataMsg falls
        // back to the no_data string.
        txtTitle.setText(title == null || title.length() <= 0 ? context.getString(R.string.app_name) : title);
        txtNoDataFound.setText(noDataMsg == null || noDataMsg.length() <= 0 ? context.getString(R.string.no_data) : noDataMsg);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appConstant.hideKeyboard(context, recyclerView);
                dismissListPopup();
            }
        });

        txtDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appConstant.hideKeyboard(context, recyclerView);
                // Done reports code 2 with position 0, no text and no OnCompleteListener; in
                // multi-selection mode the chosen items already carry their selected flags.
                OnRecyclerItemClick.onClick(0, 2, "", null);
                dismissListPopup();
            }
        });
        txtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clear unselects every item in arrayListMain, including ones filtered out of the
                // shown list, but it neither closes the popup nor calls the listener.
                for (int i = 0; i < arrayListMain.size(); i++) {
                    arrayListMain.get(i).setSelected(false);
                }

                appConstant.hideKeyboard(context, recyclerView);
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new ListPopupAdapter(context, type, arrayList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // In single mode every item is unselected first, so only the tapped item stays
                // selected; this relies on the items in arrayList being the same objects as in
                // arrayListMain, which addAll below keeps because it copies references.
                if (!isMultiSelection) {
                    for (int i = 0; i < arrayListMain.size(); i++) {
                        arrayListMain.get(i).setSelected(false);
                    }
                    // position is an index into the filtered arrayList, not into arrayListMain.
                    arrayList.get(position).setSelected(true);
                    appConstant.hideKeyboard(context, recyclerView);
                    OnRecyclerItemClick.onClick(position, 0, "", null);
                    dismissListPopup();
                } else {
                    // Multi mode only flips the flag; the listener hears nothing until Done.
                    arrayList.get(position).setSelected(!arrayList.get(position).isSelected());
                }
                recyclerView.getAdapter().notifyDataSetChanged();
            }

        }));

        // Not focusable at first, so the keyboard does not open as soon as the popup appears.
        searchView.setFocusable(false);
        appConstant.setSearchtextSize(searchView, 14);
        searchView.setQueryHint(searchTitle);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String strName) {
                searchView.clearFocus();
                appConstant.hideKeyboard(context, searchView);
                // arrayList is emptied before each search; a null query copies arrayListMain back
                // directly, while any other text relies on the listener to refill the list before
                // it calls OnComplete.
                arrayList.clear();
                if (strName == null) {
                    arrayList.addAll(arrayListMain);
                } else {
                    // Code 1 carries the query lowercased with the device locale, so typing
                    // "Round" sends "round".
                    OnRecyclerItemClick.onClick(0, 1, strName.toLowerCase(Locale.getDefault()), new OnCompleteListener() {
                        @Override
                        public void OnComplete(boolean isComplete) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                            // An empty result hides the list and shows the no-data text; any
                            // result reverses that.
                            if (arrayList.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                txtNoDataFound.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                txtNoDataFound.setVisibility(View.GONE);
                            }

                        }
                    });

                }
                // Returning false leaves SearchView to run its default submit handling after this
                // code.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String strName) {
                arrayList.clear();
                if (strName == null) {
                    arrayList.addAll(arrayListMain);
                } else {
                    OnRecyclerItemClick.onClick(0, 1, strName.toLowerCase(Locale.getDefault()), new OnCompleteListener() {
                        @Override
                        public void OnComplete(boolean isComplete) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                            if (arrayList.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                txtNoDataFound.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                txtNoDataFound.setVisibility(View.GONE);
                            }

                        }
                    });

                }
                return false;
            }
        });

        showListPouup();
    }

    public void showListPouup() {
        if (listPopupDialog != null) {
            listPopupDialog.show();
            // Clears search text left over from an earlier show; if the text changes,
            // onQueryTextChange sends an empty string to the listener.
            searchView.setQuery("", true);

        }
    }

    public void dismissListPopup() {
        // The isShowing check turns repeated dismiss calls into no-ops.
        if (listPopupDialog != null && listPopupDialog.isShowing()) {
            listPopupDialog.dismiss();
        }
    }


    public void notifyAdapter() {
        // Both null checks let this run before initListPopup has created the list, doing nothing
        // in that case.
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

}
