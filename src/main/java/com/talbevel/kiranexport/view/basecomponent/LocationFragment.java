/*
 * Shows a list of locations and records which ones the user picks. onCreateView binds an empty
 * LocationModel, gives the adapter that model's own list, and after a 100 ms delay runs initView,
 * which branches on the screen identifier in the arguments. fillArray fills the list in place from
 * JSON, and a tap marks a row, copies the selected rows into the SelectData singleton and then
 * calls openFrag.selectedData. The adapter and the model share one list object, so it must be
 * changed in place, never replaced.
 */
package com.talbevel.kiranexport.view.basecomponent;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.adapter.LocationAdapter;
import com.talbevel.kiranexport.callbacks.OnRecyclerItemClick;
import com.talbevel.kiranexport.databinding.FragmentLocationBinding;
import com.talbevel.kiranexport.util.JSONData;
import com.talbevel.kiranexport.viewmodel.LocationModel;
import com.talbevel.kiranexport.viewmodel.LocationRowModel;
import com.talbevel.kiranexport.viewmodel.SelectData;
import com.talbevel.kiranexport.viewmodel.SelectedDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationFragment extends BaseFragment {
    public static final String TAG = "location";
    FragmentLocationBinding binding;
    private LocationAdapter adapter;
    private LocationModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location,
                container, false);
        model = new LocationModel();
        // The list must exist before initRecycler, because the adapter keeps this exact instance.
        model.setLocationRowModelArrayList(new ArrayList<LocationRowModel>());
        model.setNoData(getString(R.string.no_data));
        binding.setLocationModel(model);
        initRecycler();
        // Deferring initView by 100 ms moves it off the onCreateView call; the delay is in
        // milliseconds.
        callHandler(100);
        return binding.getRoot();
    }

    public void callHandler(long delay) {

        // The Handler binds to the looper of the thread calling this, here the main thread, so
        // initView runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initView();
            }
        }, delay);
    }

    private void initView() {
        // getInt returns 0 when the key is missing. COUNTRY has no case either, so only STATE and
        // CITY reach a branch.
        switch (getArguments().getInt(getString(R.string.viewIdentyNo))) {
            case FragmentContainerActivity.STATE:
                if (getArguments().getString(getString(R.string.id)) != null) {
                                    
                }
                break;
            case FragmentContainerActivity.CITY:
                if (getArguments().getString(getString(R.string.id)) != null) {
                                    
                }
                break;
        }
    }

    private void initRecycler() {
        binding.recyclerView.setHasFixedSize(true);
         binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LocationAdapter(getActivity(), model.getLocationRowModelArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // Earlier selections are not cleared, so getSelectedData collects every row tapped
                // so far in this list.
                model.getLocationRowModelArrayList().get(position).setSelected(true);
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                // Runs before selectedData so SelectData already holds the picks when the host
                // activity closes.
                getSelectedData();
                openFrag.selectedData();
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // The list is still empty at this point, so the RecyclerView starts hidden until fillArray
        // shows it.
        binding.recyclerView.setVisibility(model.getLocationRowModelArrayList().size() > 0 ? View.VISIBLE : View.GONE);
    }

    public void fillArray(JSONArray array) {

        ArrayList<LocationRowModel> diamondInfoList = new ArrayList<>();

        // An element that is not an object throws JSONException and is logged and skipped, so the
        // result can be shorter than the array.
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject obj = array.getJSONObject(i);
                LocationRowModel infoModel = new LocationRowModel();
                // Only the first letter is uppercased, so "india" becomes "India". An empty or
                // missing name stays empty.
                String name = JSONData.getString(obj, "name");
                infoModel.setName(name.isEmpty() ? name : name.toUpperCase().charAt(0) + name.substring(1));
                infoModel.setId(JSONData.getString(obj, "_id"));
                infoModel.setRegion_id(JSONData.getString(obj, "region_id"));
                diamondInfoList.add(infoModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // compareTo is case-sensitive and compares UTF-16 code units, so with capitalised first
        // letters "Goa" sorts before "Kerala". However, "USA" sorts before "Uganda" because 'S'
        // comes before 'g'.
        Collections.sort(diamondInfoList, new Comparator<LocationRowModel>() {
            @Override
            public int compare(LocationRowModel locationRowModel, LocationRowModel t1) {
                return locationRowModel.getName().compareTo(t1.getName());
            }
        });
        // Clear and addAll, rather than assigning a new list, because the adapter holds a
        // reference to this same list.
        model.getLocationRowModelArrayList().clear();

        model.getLocationRowModelArrayList().addAll(diamondInfoList);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        binding.recyclerView.setVisibility(model.getLocationRowModelArrayList().size() > 0 ? View.VISIBLE : View.GONE);
        // The no-data text and the RecyclerView are toggled as opposites, so exactly one shows.
        binding.txtNodata.setVisibility(model.getLocationRowModelArrayList().size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the selection from scratch on each call and replaces whatever list SelectData held
     * before. The local variable model shadows the field, which is why the field is reached
     * through this.model.
     */
    private ArrayList<SelectedDataModel> getSelectedData() {
        ArrayList<SelectedDataModel> arrayList = new ArrayList<>();
        for (int i = 0; i < model.getLocationRowModelArrayList().size(); i++) {
            if (model.getLocationRowModelArrayList().get(i).isSelected()) {
                SelectedDataModel model = new SelectedDataModel();
                model.setName(this.model.getLocationRowModelArrayList().get(i).getName());
                model.setId(this.model.getLocationRowModelArrayList().get(i).getId());
                model.setRegionId(this.model.getLocationRowModelArrayList().get(i).getRegion_id());
                arrayList.add(model);
            }
        }
        SelectData.getInstance().setSelectedDataArrayList(arrayList);
        return arrayList;
    }
}
