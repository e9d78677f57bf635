/*
 * Holds the one lookup from view model class name to Provider that every screen's view models are
 * built from. The application base creates a single instance as a field, and get(Context) reaches
 * it through the application context. Each Hilt_ activity and fragment base returns
 * getViewModelFactory() as its default factory, so they all share the same map. The constructor
 * wires repository Providers into view model factories once; the repository lambdas build nothing
 * until their get() runs.
 */
package com.renvotec.customer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvotec.customer.di.AppModule;
import com.renvotec.customer.feature.contract.ContractActivity;
import com.renvotec.customer.feature.contract.ContractActivityViewModel_Factory;
import com.renvotec.customer.feature.contract.ContractActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvotec.customer.feature.contract.ContractActivity_GeneratedInjector;
import com.renvotec.customer.feature.contract.ContractFragment;
import com.renvotec.customer.feature.contract.ContractFragment_GeneratedInjector;
import com.renvotec.customer.feature.contract.repority.ContractRepository;
import com.renvotec.customer.feature.exam.fragment.RealExamFragment;
import com.renvotec.customer.feature.exam.fragment.RealExamFragmentViewModel_Factory;
import com.renvotec.customer.feature.exam.fragment.RealExamFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvotec.customer.feature.exam.fragment.RealExamFragment_GeneratedInjector;
import com.renvotec.customer.feature.exam.fragment.RegulationExamFragment;
import com.renvotec.customer.feature.exam.fragment.RegulationExamFragmentViewModel_Factory;
import com.renvotec.customer.feature.exam.fragment.RegulationExamFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvotec.customer.feature.exam.fragment.RegulationExamFragment_GeneratedInjector;
import com.renvotec.customer.feature.exam.repository.ExamRepository;
import com.renvotec.customer.feature.login.CustomerLoginActivity;
import com.renvotec.customer.feature.login.CustomerLoginActivityViewModel_Factory;
import com.renvotec.customer.feature.login.CustomerLoginActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvotec.customer.feature.login.CustomerLoginActivity_GeneratedInjector;
import com.renvotec.customer.feature.main.MainActivity;
import com.renvotec.customer.feature.main.MainActivityViewModel_Factory;
import com.renvotec.customer.feature.main.MainActivityViewModel_HiltModules;
import com.renvotec.customer.feature.main.MainActivity_GeneratedInjector;
import com.renvotec.customer.feature.main.repository.CheckVersionInfoRepository;
import com.renvotec.customer.feature.myclasses.fragment.MyNewRealClassesFragment;
import com.renvotec.customer.feature.myclasses.fragment.MyNewRealClassesFragment_GeneratedInjector;
import com.renvotec.customer.feature.myclasses.fragment.MyRealClassesFragmentViewModel_Factory;
import com.renvotec.customer.feature.myclasses.fragment.MyRealClassesFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvotec.customer.feature.myclasses.fragment.MyTheoryClassesFragment;
import com.renvotec.customer.feature.myclasses.fragment.MyTheoryClassesFragmentViewModel_Factory;
import com.renvotec.customer.feature.myclasses.fragment.MyTheoryClassesFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvotec.customer.feature.myclasses.fragment.MyTheoryClassesFragment_GeneratedInjector;
import com.renvotec.customer.feature.myclasses.repository.MyClassesRepository;
import com.renvotec.customer.feature.mystatus.MyStatusFragment;
import com.renvotec.customer.feature.mystatus.MyStatusFragmentViewModel_Factory;
import com.renvotec.customer.feature.mystatus.MyStatusFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvotec.customer.feature.mystatus.MyStatusFragment_GeneratedInjector;
import com.renvotec.customer.feature.mystatus.repository.MyStatusRepository;
import com.renvotec.customer.feature.password.ChangePasswordFragment;
import com.renvotec.customer.feature.password.ChangePasswordFragmentViewModel_Factory;
import com.renvotec.customer.feature.password.ChangePasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvotec.customer.feature.password.ChangePasswordFragment_GeneratedInjector;
import com.renvotec.customer.feature.password.repository.ChangePasswordRepository;
import com.renvotec.customer.feature.rate.fragment.RateToTeacherFragment;
import com.renvotec.customer.feature.rate.fragment.RateToTeacherFragmentViewModel_Factory;
import com.renvotec.customer.feature.rate.fragment.RateToTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvotec.customer.feature.rate.fragment.RateToTeacherFragment_GeneratedInjector;
import com.renvotec.customer.feature.rate.repository.TeacherRepository;
import com.renvotec.framwork.privatemessage.fragment.PrivateMessageFragment;
import com.renvotec.framwork.privatemessage.fragment.PrivateMessageFragmentViewModel_Factory;
import com.renvotec.framwork.privatemessage.fragment.PrivateMessageFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvotec.framwork.privatemessage.fragment.PrivateMessageFragment_GeneratedInjector;
import com.renvotec.framwork.privatemessage.repository.PrivateMessageRepository;
import com.renvotec.framwork.publicmessage.fragment.PublicMessageFragmentViewModel;
import com.renvotec.framwork.publicmessage.repository.PublicMessageRepository;
import com.renvotec.framwork.repository.LoginRepository;
import com.renvotec.framwork.repository.MainRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The singleton component, written by hand in the form Hilt generates (no annotation processor
 * runs in this build). It injects every entry point and builds each view model through its
 * X_Factory with AppModule's unscoped providers, keyed by the view model's class name, behind one
 * ViewModelProvider.Factory.
 */
public final class MyApplication_HiltComponents_SingletonC implements
    ContractActivity_GeneratedInjector,
    ContractFragment_GeneratedInjector,
    CustomerLoginActivity_GeneratedInjector,
    MainActivity_GeneratedInjector,
    MyStatusFragment_GeneratedInjector,
    MyTheoryClassesFragment_GeneratedInjector,
    MyNewRealClassesFragment_GeneratedInjector,
    RateToTeacherFragment_GeneratedInjector,
    RegulationExamFragment_GeneratedInjector,
    RealExamFragment_GeneratedInjector,
    PrivateMessageFragment_GeneratedInjector,
    ChangePasswordFragment_GeneratedInjector {

  /**
   * Filled only in the constructor and only read afterwards by create. Keys are fully qualified
   * class names, and a second put under the same key would replace the first, so each view model
   * class must appear once.
   */
  private final Map<String, Provider<? extends ViewModel>> viewModelProviders = new HashMap<>();

  /**
   * One factory instance serves every caller. ViewModelProvider calls create only when its
   * ViewModelStore has no view model of that class, so a rotated screen keeps its first view model
   * and the Provider is not asked again.
   */
  private final ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      // Looks up by getName. For example, PublicMessageFragmentViewModel gives
      // "com.renvotec.framwork.publicmessage.fragment.PublicMessageFragmentViewModel", which must
      // equal the key the constructor stored.
      Provider<? extends ViewModel> provider = viewModelProviders.get(modelClass.getName());
      if (provider == null) {
        // A class that the constructor never put fails here, on its first request rather than at
        // startup.
        throw new IllegalArgumentException("No view model is bound for " + modelClass.getName());
      }
      // cast checks the built object against the requested class, so a key stored with another
      // view model's factory throws ClassCastException instead of returning the wrong type.
      return modelClass.cast(provider.get());
    }
  };

  /**
   * Package-private, so only code in this package, the application base, creates it. It runs once
   * per application instance, when that base's field is initialized.
   */
  MyApplication_HiltComponents_SingletonC() {
    AppModule module = AppModule.INSTANCE;
    // Each Provider is a lambda over the module. Its get() calls the Api provide method and passes
    // the result to the repository provide method, with no caching, so every get() makes both
    // calls again; the constructor itself calls neither.
    Provider<LoginRepository> loginRepository =
        () -> module.provideLoginRepository(module.provideLoginApi());
    Provider<MainRepository> mainRepository =
        () -> module.provideMainRepository(module.provideMainApi());
    Provider<PrivateMessageRepository> privateMessageRepository =
        () -> module.providePrivateMessageRepository(module.providePrivateMessageApi());
    Provider<PublicMessageRepository> publicMessageRepository =
        () -> module.providePublicMessageRepository(module.providePublicMessageApi());
    // Shared by the theory and real class view models: both factories receive this same Provider,
    // which keeps no instance between calls.
    Provider<MyClassesRepository> myClassesRepository =
        () -> module.provideMyClassesRepository(module.provideMyClassesApi());
    // Shared in the same way by the regulation exam and real exam view models.
    Provider<ExamRepository> examRepository =
        () -> module.provideExamRepository(module.provideExamApi());
    Provider<TeacherRepository> teacherRepository =
        () -> module.provideTeacherRepository(module.provideTeacherApi());
    Provider<ContractRepository> contractRepository =
        () -> module.provideContractRepository(module.provideContractApi());
    Provider<MyStatusRepository> myStatusRepository =
        () -> module.provideMyStatusRepository(module.provideMyStatusApi());
    Provider<ChangePasswordRepository> changePasswordRepository =
        () -> module.provideChangePasswordRepository(module.provideChangePasswordApi());
    // Used only by MainActivityViewModel, alongside mainRepository.
    Provider<CheckVersionInfoRepository> checkVersionInfoRepository =
        () -> module.provideCheckVersionInfoRepository(module.provideCheckVersionInfoApi());

    // Each key comes from that view model's KeyModule provide(). It must be the String that
    // getName gives for the view model's class, or create cannot find the entry. Every put
    // finishes here, in the constructor, before any view model can be requested.
    viewModelProviders.put(ContractActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        ContractActivityViewModel_Factory.create(contractRepository));
    viewModelProviders.put(CustomerLoginActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        CustomerLoginActivityViewModel_Factory.create(loginRepository));
    // MainActivityViewModel's key is reached through a nested KeyModule class rather than a
    // _ProvideFactory, and its factory takes two Providers.
    viewModelProviders.put(MainActivityViewModel_HiltModules.KeyModule.provide(),
        MainActivityViewModel_Factory.create(mainRepository, checkVersionInfoRepository));
    viewModelProviders.put(MyStatusFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        MyStatusFragmentViewModel_Factory.create(myStatusRepository));
    viewModelProviders.put(MyTheoryClassesFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        MyTheoryClassesFragmentViewModel_Factory.create(myClassesRepository));
    viewModelProviders.put(MyRealClassesFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        MyRealClassesFragmentViewModel_Factory.create(myClassesRepository));
    viewModelProviders.put(RateToTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        RateToTeacherFragmentViewModel_Factory.create(teacherRepository));
    viewModelProviders.put(RegulationExamFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        RegulationExamFragmentViewModel_Factory.create(examRepository));
    viewModelProviders.put(RealExamFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        RealExamFragmentViewModel_Factory.create(examRepository));
    viewModelProviders.put(PrivateMessageFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        PrivateMessageFragmentViewModel_Factory.create(privateMessageRepository));
    viewModelProviders.put(ChangePasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
        ChangePasswordFragmentViewModel_Factory.create(changePasswordRepository));
    // PublicMessageFragmentViewModel has no generated factory: built here directly.
    viewModelProviders.put(PublicMessageFragmentViewModel.class.getName(),
        () -> new PublicMessageFragmentViewModel(publicMessageRepository.get()));
  }

  /**
   * Works from any Context of the app because it goes through getApplicationContext. The cast
   * throws ClassCastException if the application class does not extend Hilt_MyApplication. Every
   * call returns the same component, the one the application holds.
   */
  public static MyApplication_HiltComponents_SingletonC get(Context context) {
    return ((Hilt_MyApplication) context.getApplicationContext()).generatedComponent();
  }

  /**
   * Returns the same instance on every call, so all activities and fragments share one lookup map.
   */
  public ViewModelProvider.Factory getViewModelFactory() {
    return viewModelFactory;
  }

  // The entry points have no @Inject members: their view models come from the factory above.
  @Override
  public void injectContractActivity(ContractActivity contractActivity) {
  }

  /**
   * Fragment bases call these from onAttach, after super.onAttach; activity bases call theirs in
   * onCreate, before super.onCreate.
   */
  @Override
  public void injectContractFragment(ContractFragment contractFragment) {
  }

  @Override
  public void injectCustomerLoginActivity(CustomerLoginActivity customerLoginActivity) {
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
  }

  @Override
  public void injectMyStatusFragment(MyStatusFragment myStatusFragment) {
  }

  @Override
  public void injectMyTheoryClassesFragment(MyTheoryClassesFragment myTheoryClassesFragment) {
  }

  @Override
  public void injectMyNewRealClassesFragment(MyNewRealClassesFragment myNewRealClassesFragment) {
  }

  @Override
  public void injectRateToTeacherFragment(RateToTeacherFragment rateToTeacherFragment) {
  }

  @Override
  public void injectRegulationExamFragment(RegulationExamFragment regulationExamFragment) {
  }

  @Override
  public void injectRealExamFragment(RealExamFragment realExamFragment) {
  }

  @Override
  public void injectPrivateMessageFragment(PrivateMessageFragment privateMessageFragment) {
  }

  @Override
  public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
  }
}
