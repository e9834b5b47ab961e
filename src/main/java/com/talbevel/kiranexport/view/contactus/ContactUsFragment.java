/*
 * Shows a list of contact cards. onCreateView creates a ContactUsModel holding an empty list and
 * binds it, then initView sets up the RecyclerView and fills the list. fillArrayList builds one
 * ContactUsRowModel per entry across several parallel string-array resources and a local logo
 * array, adds them to the list the adapter was given, and notifies the adapter once. onResume sets
 * the toolbar title through the inherited openFrag, reading the string through BaseAppClass's
 * context.
 */
package com.talbevel.kiranexport.view.contactus;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.ContactUsAdapter;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.FragmentContactusBinding;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.viewmodel.contactus.ContactUsModel;
import com.talbevel.kiranexport.viewmodel.contactus.ContactUsRowModel;

import java.util.ArrayList;

public class ContactUsFragment extends BaseFragment implements View.OnClickListener {

    private FragmentContactusBinding binding;
    private ContactUsModel model;
    public static final String TAG = "Contact Us";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        if (openFrag != null) {
            openFrag.setTitleAndToolbar(BaseAppClass.getStringUtilContext().getString(R.string.menuContactUs), false, false, false, false, false, false,
                    null, false, false, false);
        }
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contactus, container, false);
        model = new ContactUsModel();
        // The list is set first because initRecycler passes model.getArrayList() to the adapter,
        // and fillArrayList later clears and refills what that getter returns.
        model.setArrayList(new ArrayList<ContactUsRowModel>());
        binding.setContactUsModel(model);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        initRecycler();
        fillArrayList();
    }

    private void initRecycler() {
        // Fixed size lets RecyclerView skip a full relayout when only the adapter contents change.
        // Focus and nested scrolling are turned off so the list does not claim them itself.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(new ContactUsAdapter(
                getActivity(), mAppConstant, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {

            }
        }));

    }

    @Override
    public void onClick(View v) {

    }

    private void fillArrayList() {
        // Clearing first keeps a repeated call from adding every row twice.
        model.getArrayList().clear();
        String[] jewlName = getResources().getStringArray(R.array.jewelName);
        String[] jewelAddress = getResources().getStringArray(R.array.jewelAddress);
        String[] jewelcity = getResources().getStringArray(R.array.jewelCity);
        String[] jewelMobail = getResources().getStringArray(R.array.jewelMobail);
        String[] jevelFax = getResources().getStringArray(R.array.jewelFax);
        String[] jewelEmail = getResources().getStringArray(R.array.jewelEmail);
        String[] logo = {
                "drawable://"+R.drawable.kiran_footer_logo,
                "drawable://"+R.drawable.kiran_us_footer_logo,
                "drawable://"+R.drawable.kiran_london_footer_logo,
                "drawable://"+R.drawable.kiran_london_footer_logo,
                "drawable://"+R.drawable.kiran_london_footer_logo,
                "drawable://"+R.drawable.kiran_footer_logo,
                ""};

        // The row count comes from the jewelName array alone, and index i is read from every other
        // array. Each of them, including the seven-entry logo array, needs at least as many
        // entries, or the loop throws ArrayIndexOutOfBoundsException. With three names, rows 0 to
        // 2 take the matching address, city, mobile, email, fax and logo.
        for (int i = 0; i < jewlName.length; i++) {
            ContactUsRowModel contactUsRowModel = new ContactUsRowModel();
            contactUsRowModel.setName(jewlName[i]);
            contactUsRowModel.setAddress(jewelAddress[i]);
            contactUsRowModel.setCity(jewelcity[i]);
            contactUsRowModel.setMobile(jewelMobail[i]);
            contactUsRowModel.setEmail(jewelEmail[i]);
            contactUsRowModel.setFax(jevelFax[i]);
            contactUsRowModel.setLogo(logo[i]);
            model.getArrayList().add(contactUsRowModel);
        }

        // One notification after the loop redraws all rows together instead of signalling each
        // insert.
        binding.recyclerView.getAdapter().notifyDataSetChanged();

    }


}
