package com.renvotec.customer.feature.exam.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renvotec.customer.MyApplication_HiltComponents_SingletonC;

/**
 * Base of the @AndroidEntryPoint RegulationExamFragment, in the form Hilt generates: injects it when attached
 * and gives its view models the component's factory.
 */
public abstract class Hilt_RegulationExamFragment extends Fragment {
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    MyApplication_HiltComponents_SingletonC.get(context).injectRegulationExamFragment((RegulationExamFragment) this);
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return MyApplication_HiltComponents_SingletonC.get(requireContext()).getViewModelFactory();
  }
}
