package com.renvotec.customer.feature.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renvotec.customer.MyApplication_HiltComponents_SingletonC;

/**
 * Base of the @AndroidEntryPoint CustomerLoginActivity, in the form Hilt generates: injects it before onCreate
 * and gives its view models the component's factory.
 */
public abstract class Hilt_CustomerLoginActivity extends AppCompatActivity {
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    MyApplication_HiltComponents_SingletonC.get(this).injectCustomerLoginActivity((CustomerLoginActivity) this);
    super.onCreate(savedInstanceState);
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return MyApplication_HiltComponents_SingletonC.get(this).getViewModelFactory();
  }
}
