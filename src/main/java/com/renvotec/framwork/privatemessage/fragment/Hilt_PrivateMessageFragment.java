package com.renvotec.framwork.privatemessage.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.renvotec.customer.MyApplication_HiltComponents_SingletonC;

/**
 * Base of the @AndroidEntryPoint PrivateMessageFragment, in the form Hilt generates: injects it when attached
 * and gives its view models the component's factory.
 */
public abstract class Hilt_PrivateMessageFragment extends Fragment {
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    MyApplication_HiltComponents_SingletonC.get(context).injectPrivateMessageFragment((PrivateMessageFragment) this);
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return MyApplication_HiltComponents_SingletonC.get(requireContext()).getViewModelFactory();
  }
}
