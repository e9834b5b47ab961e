/*
 * Base fragment that requires its host to implement OpenFragment and gives subclasses shared
 * helper objects. onAttach keeps the host as openFrag, or throws a RuntimeException if the host
 * does not implement it. onDetach sets openFrag to null, so the detached host is no longer
 * referenced. onCreate fills the three helper fields from BaseAppClass components, replacing any
 * values injected earlier.
 */
package com.talbevel.kiranexport.view.basecomponent;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.talbevel.kiranexport.BaseAppClass;
import com.talbevel.kiranexport.callbacks.OpenFragment;
import com.talbevel.kiranexport.util.AlertDialogAndIntents;
import com.talbevel.kiranexport.util.AppConstant;
import com.talbevel.kiranexport.util.Validation;

import javax.inject.Inject;

public class BaseFragment extends Fragment {

    public OpenFragment openFrag;
    @Inject
    public AlertDialogAndIntents mAlertDialogAndIntents;
    @Inject
    public Validation mValidation;
    @Inject
    public AppConstant mAppConstant;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OpenFragment) {
            openFrag = (OpenFragment) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAlertDialogAndIntents = BaseAppClass.getAlertIntentComponent().getAlertIntent();
        mValidation = BaseAppClass.getmValidationComponent().getValidation();
        mAppConstant = BaseAppClass.getmAppConstantComponent().getAppConstant();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        openFrag = null;
    }
}
