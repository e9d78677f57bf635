package com.renvotec.customer.feature.rate.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renvotec.customer.MyApplication_HiltComponents_SingletonC;

/**
 * Base of the @AndroidEntryPoint RateToTeacherFragment, in the form Hilt generates: injects it when attached
 * and gives its view models the component's factory.
 */
public abstract class Hilt_RateToTeacherFragment extends Fragment {
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    MyApplication_HiltComponents_SingletonC.get(context).injectRateToTeacherFragment((RateToTeacherFragment) this);
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return MyApplication_HiltComponents_SingletonC.get(requireContext()).getViewModelFactory();
  }
}
