/*
 * Runs a lookup by stone number, report number or similar diamond: tapping a row picks the mode,
 * and the user types one or more values into a multi-line field. Pressing search turns spaces and
 * newlines into commas and, when hosted in MainActivity, opens DiamondFragment with the whole
 * model as a parcelable. The toolbar refresh replaces the model and rebinds it, which resets the
 * field and the mode.
 */
package com.talbevel.kiranexport.view.diamond;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talbevel.kiranexport.R;
import com.talbevel.kiranexport.databinding.FragmentStoneSearchBinding;
import com.talbevel.kiranexport.view.MainActivity;
import com.talbevel.kiranexport.view.basecomponent.BaseFragment;
import com.talbevel.kiranexport.view.home.DiamondFragment;
import com.talbevel.kiranexport.viewmodel.diamond.StoneSearchModel;

public class StoneSearchFragment extends BaseFragment implements View.OnClickListener{

    private FragmentStoneSearchBinding binding;
    private StoneSearchModel model;
    public static final String TAG = "Stone Search";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stone_search, container, false);
        model = new StoneSearchModel();
        binding.setStoneSearchModel(model);
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        binding.btnSearch.setOnClickListener(this);
        binding.linStoneNo.setOnClickListener(this);
        binding.linReportNo.setOnClickListener(this);
        binding.linSimilarDiamond.setOnClickListener(this);
        // The keyboard request is posted 100 ms later, after onCreateView has returned the view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAlertDialogAndIntents.showKeyBoard(getActivity(), binding.etvalue);
            }
        }, 100L);
        // Multi-line input lets values be entered one per line; newlines become commas on search.
        binding.etvalue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    @Override
    public void onResume() {
        if(openFrag!=null){
            // The second toolbar argument is true only when the isStoneSearch argument is set.
            boolean b = getArguments() != null && getArguments().getBoolean(getString(R.string.isStoneSearch));
            openFrag.setTitleAndToolbar(getString(R.string.stoneSearch), getArguments() != null && b, false,false,false,false,false,
                    "",false,false, true);
        }
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnSearch:
                // Input that is empty or only whitespace is rejected. Otherwise separators are
                // converted; for example, "A1 B2\nC3" becomes "A1,B2,C3".
                if(model.getMultipleItem()!=null && model.getMultipleItem().trim().length()>0){
                    model.setMultipleItem(model.getMultipleItem().replace(" ", ","));
                    model.setMultipleItem(model.getMultipleItem().replace("\n", ","));
                    setDataAndResult();
                }else{
                    // Report-number mode gets the report message; stone-number and similar-diamond
                    // modes both get the stone message.
                    mAlertDialogAndIntents.showShortToast(getActivity(), model.getSelectedItem()== model.reportNo?
                            getString(R.string.emptyReportNoMsg): getString(R.string.emptyStoneNoMsg));
                }
                break;
            case R.id.linStoneNo:
                // Each mode change clears the typed value.
                model.setSelectedItem(model.stoneNo);
                model.setMultipleItem("");
                break;
            case R.id.linReportNo:
                model.setSelectedItem(model.reportNo);
                model.setMultipleItem("");
                break;
            case R.id.linSimilarDiamond:
                model.setSelectedItem(model.similarDiamond);
                model.setMultipleItem("");
                break;
        }
    }

    /**
     * Does nothing unless the host is MainActivity.
     */
    private void setDataAndResult() {
        if(getActivity() instanceof MainActivity){
            DiamondFragment fragment = new DiamondFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(getString(R.string.stoneSearch), model);
            bundle.putBoolean(getString(R.string.isStoneSearch), true);
            fragment.setArguments(bundle);
            openFrag.addNewFragment(fragment, this, "Stone Search");
        }
    }

    public void toolBarClick(int id, String s) {
        switch (id){
            case R.id.imgrefresh:
                // A new model plus executePendingBindings shows the cleared field and the default
                // mode at once, rather than on the next frame.
                model = new StoneSearchModel();
                binding.setStoneSearchModel(model);
                binding.executePendingBindings();
                break;
        }
    }
}
