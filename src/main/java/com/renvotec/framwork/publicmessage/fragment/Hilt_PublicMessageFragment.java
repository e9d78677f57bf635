package com.renvotec.framwork.publicmessage.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renvotec.customer.MyApplication_HiltComponents_SingletonC;

/**
 * Base of the @AndroidEntryPoint PublicMessageFragment, in the form Hilt generates: gives its view
 * model the component's factory (it has no members to inject).
 */
public abstract class Hilt_PublicMessageFragment extends Fragment {
  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return MyApplication_HiltComponents_SingletonC.get(requireContext()).getViewModelFactory();
  }
}
