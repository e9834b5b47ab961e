/*
 * Holds the form state for composing a notification: title, message, a selection flag, the company
 * list and chosen clients, and two separate paging states, one for the main list and one for
 * clients. Only selectedName, page and count are @Bindable, and their setters call notifyChange(),
 * which refreshes every binding on the model. All other setters just store the value, so views
 * bound to those fields do not update on their own.
 */
package com.talbevel.kiranexport.viewmodel.notification;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.talbevel.kiranexport.viewmodel.PopUpListModel;

import java.util.ArrayList;

public class SendNotification extends BaseObservable {

    private String title;
    private String message;
    private boolean isSelected;
    private ArrayList<PopUpListModel> companyArrayList;
    private ArrayList<PopUpListModel> selectedClient;
    private int page;
    private int count;
    private String selectedName;
    private boolean clientApiCallActive;
    private int clientPage;
    private int clientCount;

    public ArrayList<PopUpListModel> getCompanyArrayList() {
        return companyArrayList;
    }

    /**
     * Keeps the caller's list reference, not a copy, and sends no change notice.
     */
    public void setCompanyArrayList(ArrayList<PopUpListModel> companyArrayList) {
        this.companyArrayList = companyArrayList;
    }

    public ArrayList<PopUpListModel> getSelectedClient() {
        return selectedClient;
    }

    public void setSelectedClient(ArrayList<PopUpListModel> selectedClient) {
        this.selectedClient = selectedClient;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isClientApiCallActive() {
        return clientApiCallActive;
    }

    /**
     * Tracks the client request separately from page and count; setting it notifies no observer.
     */
    public void setClientApiCallActive(boolean clientApiCallActive) {
        this.clientApiCallActive = clientApiCallActive;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Bindable
    public String getSelectedName() {
        return selectedName;
    }

    /**
     * A null or unchanged name still triggers notifyChange(), because no comparison is made.
     */
    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
        notifyChange();
    }

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyChange();
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyChange();
    }

    public int getClientPage() {
        return clientPage;
    }

    /**
     * Not bindable and not notified, unlike setPage; any int is stored unchecked.
     */
    public void setClientPage(int clientPage) {
        this.clientPage = clientPage;
    }

    public int getClientCount() {
        return clientCount;
    }

    public void setClientCount(int clientCount) {
        this.clientCount = clientCount;
    }
}
