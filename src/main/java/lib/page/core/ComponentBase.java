/*
 * Wires the app's objects together under Hilt and Dagger. The application-level component hands
 * out builders, and each builder checks that its one required argument was given before it builds
 * a child component that keeps a reference to its parent. An activity's ActivityC comes from an
 * ActivityRetainedC that outlives the activity's configuration changes. A fragment's FragmentC
 * comes from its ActivityC, and a view's component comes from whichever of the two owns it. View
 * models are served through the activity's internal factory: viewModelKeys marks the classes Hilt
 * builds, and a ViewModelC maps each of those classes to a provider that reads repositories and
 * executors from the singleton.
 */
package lib.page.core;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import net.melsara.ai.AiCounselActivity;
import net.melsara.ai.AiCounselActivity_GeneratedInjector;
import net.melsara.ai.AiCounselViewModel;
import net.melsara.ai.AiCounselViewModel_Factory;
import net.melsara.ai.data.DatabaseRepository;
import net.melsara.ai.data.RemoteRepository;
import net.melsara.ai.data.SystemRepository;
import net.melsara.ai.data.di.AiRepositoryModule_ProvideRemoteRepositoryFactory;
import net.melsara.ai.data.network.di.RemoteSourceModule_ProvideNetworkRemoteSourceFactory;
import net.melsara.ai.data.system.di.SystemModule_ProvideInputMethodManagerFactory;
import net.melsara.ai.data.system.di.SystemModule_ProvideResourcesFactory;
import net.melsara.ai.ui.AnimatedCommentaryCounselorDialogFragment;
import net.melsara.ai.ui.AnimatedCommentaryCounselorDialogFragment_GeneratedInjector;
import net.melsara.ai.ui.AnimatedCommentaryCounselorViewModel;
import net.melsara.ai.ui.AnimatedCommentaryCounselorViewModel_Factory;
import net.melsara.ai.ui.AnimatedCounselorDialogFragment;
import net.melsara.ai.ui.AnimatedCounselorDialogFragment_GeneratedInjector;
import net.melsara.ai.ui.AnimatedCounselorViewModel;
import net.melsara.ai.ui.AnimatedCounselorViewModel_Factory;
import net.melsara.ai.ui.ChooseCounselorDialogFragment;
import net.melsara.ai.ui.ChooseCounselorDialogFragment_GeneratedInjector;
import net.melsara.ai.ui.ChooseCounselorInstantDialogFragment;
import net.melsara.ai.ui.ChooseCounselorInstantDialogFragment_GeneratedInjector;
import net.melsara.ai.ui.ChooseCounselorInstantViewModel;
import net.melsara.ai.ui.ChooseCounselorInstantViewModel_Factory;
import net.melsara.ai.ui.ChooseCounselorViewModel;
import net.melsara.ai.ui.ChooseCounselorViewModel_Factory;
import net.melsara.ai.ui.CounselResponseFragment;
import net.melsara.ai.ui.CounselResponseFragment_GeneratedInjector;
import net.melsara.ai.ui.CounselResponseViewModel;
import net.melsara.ai.ui.CounselResponseViewModel_Factory;
import net.melsara.ai.ui.ProfileFragment;
import net.melsara.ai.ui.ProfileFragment_GeneratedInjector;
import net.melsara.ai.ui.ProfileViewModel;
import net.melsara.ai.ui.ProfileViewModel_Factory;
import net.melsara.ai.ui.QuestionHistoryFragment;
import net.melsara.ai.ui.QuestionHistoryFragment_GeneratedInjector;
import net.melsara.ai.ui.QuestionHistoryViewModel;
import net.melsara.ai.ui.QuestionHistoryViewModel_Factory;
import net.melsara.ai.ui.RequestAnotherCounselFragment;
import net.melsara.ai.ui.RequestAnotherCounselFragment_GeneratedInjector;
import net.melsara.ai.ui.RequestAnotherCounselViewModel;
import net.melsara.ai.ui.RequestAnotherCounselViewModel_Factory;
import net.melsara.ai.ui.RequestCounselFragment;
import net.melsara.ai.ui.RequestCounselFragment_GeneratedInjector;
import net.melsara.ai.ui.RequestCounselViewModel;
import net.melsara.ai.ui.RequestCounselViewModel_Factory;
import net.melsara.ai.ui.RequestFollowUpQuestionDialogFragment;
import net.melsara.ai.ui.RequestFollowUpQuestionDialogFragment_GeneratedInjector;
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel;
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel_Factory;
import net.melsara.ai.ui.ReselectCounselorDialogFragment;
import net.melsara.ai.ui.ReselectCounselorDialogFragment_GeneratedInjector;
import net.melsara.ai.ui.ReselectCounselorViewModel;
import net.melsara.ai.ui.ReselectCounselorViewModel_Factory;
import net.melsara.ai.ui.dialog.ChooseJobDialogFragment;
import net.melsara.ai.ui.dialog.ChooseJobDialogFragment_GeneratedInjector;
import net.melsara.ai.ui.dialog.ChooseJobViewModel;
import net.melsara.ai.ui.dialog.ChooseJobViewModel_Factory;
import net.melsara.category.CategoryActivity_GeneratedInjector;
import net.melsara.category.CategoryViewModel;
import net.melsara.category.ExplainActivity_GeneratedInjector;
import net.melsara.category.ExplainFragment_GeneratedInjector;
import net.melsara.category.ExplainViewModel;
import net.melsara.main.MainViewModel;
import net.melsara.category.ThemeViewmodel;
import net.melsara.category.theme.ThemeActivity_GeneratedInjector;
import net.melsara.fr.MelsaraApp;
import net.melsara.fr.MelsaraApp_GeneratedInjector;
import net.melsara.main.CoverContentFragment;
import net.melsara.main.CoverContentFragment_GeneratedInjector;
import net.melsara.main.CoverContentViewModel;
import net.melsara.main.MagnifyContentFragment;
import net.melsara.main.MagnifyContentFragment_GeneratedInjector;
import net.melsara.main.MainActivity;
import net.melsara.main.MainActivity_GeneratedInjector;
import net.melsara.myAffirmation.EditUserAffirmationActivity;
import net.melsara.myAffirmation.EditUserAffirmationActivity_GeneratedInjector;
import net.melsara.myAffirmation.EditUserAffirmationViewModel;
import net.melsara.myAffirmation.UserAffirmationActivity;
import net.melsara.myAffirmation.UserAffirmationActivity_GeneratedInjector;
import net.melsara.myAffirmation.UserAffirmationViewModel;
import net.melsara.setting.SettingActivity_GeneratedInjector;
import net.melsara.setting.SettingViewModel;
import net.melsara.setting.dialog.ShowCommentarySettingDialogFragment;
import net.melsara.setting.dialog.ShowCommentarySettingDialogFragment_GeneratedInjector;
import net.melsara.setting.dialog.ShowCommentarySettingViewModel;
import net.melsara.ui.search.SearchFragment;
import net.melsara.ui.search.SearchFragment_GeneratedInjector;
import net.melsara.ui.search.SearchViewModel;
import net.melsara.ui.search.history.SearchHistoryFragment;
import net.melsara.ui.search.history.SearchHistoryFragment_GeneratedInjector;
import net.melsara.ui.search.result.SearchResultFragment;
import net.melsara.ui.search.result.SearchResultFragment_GeneratedInjector;

/**
 * The part of the application component (a SingletonC) that the Hilt managers reach through their
 * entry points, and the components below it: activity-retained, activity, fragment, view, view
 * model and service. Each child holds its parents, so a binding is built from the component that
 * owns its scope.
 */
public abstract class ComponentBase implements SingletonComponent, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, MelsaraApp_GeneratedInjector {

  /**
   * Left to the concrete component. ActivityC.getHiltInternalFactoryFactory calls it each time, so
   * every Hilt view model is built from a builder obtained here.
   */
  public abstract ViewModelComponentBuilder viewModelComponentBuilder();

  /**
   * Left to the concrete component. The builder it returns needs a Service set before build and
   * yields a ServiceC for that service.
   */
  @Override
  public abstract ServiceComponentBuilder serviceComponentBuilder();

  /**
   * Casts this to MelsaraAppComponent, so the concrete component must be that class or the call
   * throws ClassCastException. Each call returns a new builder whose SavedStateHandleHolder must
   * be set before build.
   */
  @Override
  public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder((MelsaraAppComponent) this);
  }

  /**
   * Every provider below that needs a Context comes through here, including the resources and
   * input-method-manager providers. It reads the application context from the module the singleton
   * holds.
   */
  static Context context(MelsaraAppComponent singleton) {
    return ApplicationContextModule_ProvideContextFactory.provideContext(singleton.contextModule);
  }

  /**
   * Delegates to the singleton's static accessor. The magnify fragment and every view model that
   * takes a SystemRepository get it by this one path, so whether they share an instance is decided
   * by that accessor.
   */
  static SystemRepository systemRepository(MelsaraAppComponent singleton) {
    return MelsaraAppComponent.systemRepository(singleton);
  }

  /**
   * Builds a new network source and a new remote repository on each call, calling get on the
   * singleton's gptApi provider every time. Nothing here caches the result, so two callers receive
   * distinct repository objects.
   */
  static RemoteRepository remoteRepository(MelsaraAppComponent singleton) {
    return AiRepositoryModule_ProvideRemoteRepositoryFactory.provideRemoteRepository(
        RemoteSourceModule_ProvideNetworkRemoteSourceFactory.provideNetworkRemoteSource(singleton.gptApi.get()));
  }

  /** The view models Hilt's factory builds; the others go to the default factory. */
  static Map<Class<?>, Boolean> viewModelKeys() {
    // A HashMap keyed by the view model's class. Each listed class is put with TRUE, which only
    // marks that Hilt's factory owns that class.
    Map<Class<?>, Boolean> keys = new HashMap<>();
    // Keep this array in step with the map built in ViewModelC.getHiltViewModelMap, because a
    // class must appear in both for Hilt to build it. Both name the same 23 classes. A class
    // repeated in the array would only overwrite its own entry.
    for (Class<?> type : new Class<?>[] {AiCounselViewModel.class,
        AnimatedCommentaryCounselorViewModel.class, AnimatedCounselorViewModel.class,
        ChooseCounselorInstantViewModel.class, ChooseCounselorViewModel.class,
        CounselResponseViewModel.class, ProfileViewModel.class, QuestionHistoryViewModel.class,
        RequestAnotherCounselViewModel.class, RequestCounselViewModel.class,
        RequestFollowUpQuestionViewModel.class, ReselectCounselorViewModel.class,
        ChooseJobViewModel.class, ExplainViewModel.class, CoverContentViewModel.class,
        ShowCommentarySettingViewModel.class, CategoryViewModel.class, ThemeViewmodel.class,
        UserAffirmationViewModel.class, SearchViewModel.class, SettingViewModel.class, MainViewModel.class,
        EditUserAffirmationViewModel.class}) {
      keys.put(type, Boolean.TRUE);
    }
    return keys;
  }

  /**
   * Collects what the activity-retained component needs. Only the SavedStateHandleHolder is
   * required, and the singleton is fixed when the builder is created.
   */
  public static final class ActivityRetainedCBuilder
      implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final MelsaraAppComponent singleton;

    /**
     * Stays null until savedStateHandleHolder is called, which build checks.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    ActivityRetainedCBuilder(MelsaraAppComponent singleton) {
      this.singleton = singleton;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      // checkNotNull rejects a null holder when it is set, so build can fail only when the setter
      // was never called.
      this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Throws IllegalStateException naming SavedStateHandleHolder when the setter was skipped,
      // before any component is built.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedC(singleton, savedStateHandleHolder);
    }
  }

  /**
   * One of these serves one activity across its configuration changes. Every ActivityC built from
   * it takes this component's singleton and shares its lifecycle object.
   */
  public static final class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    final MelsaraAppComponent singleton;

    final SavedStateHandleHolder savedStateHandleHolder;

    private final Provider<ActivityRetainedLifecycle> lifecycle;

    ActivityRetainedC(MelsaraAppComponent singleton, SavedStateHandleHolder savedStateHandleHolder) {
      this.singleton = singleton;
      this.savedStateHandleHolder = savedStateHandleHolder;
      // DoubleCheck wraps the provider so the lifecycle is created on the first get and then
      // memoized under double-checked locking. Every call to getActivityRetainedLifecycle on this
      // component returns that same object, while a different ActivityRetainedC gets its own.
      this.lifecycle = DoubleCheck.provider(new Provider<ActivityRetainedLifecycle>() {
        @Override
        public ActivityRetainedLifecycle get() {
          return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
      });
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call. The activity passed to that builder becomes the built
      // ActivityC's activity, and the builder ties it to this retained component.
      return new ActivityCBuilder(this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle.get();
    }
  }

  /**
   * Builds the activity component. Its activity must be set before build, and it takes the
   * singleton from the retained component it was given.
   */
  public static final class ActivityCBuilder
      implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final ActivityRetainedC retained;

    private Activity activity;

    ActivityCBuilder(ActivityRetainedC retained) {
      this.retained = retained;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity fails here rather than later in build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException when activity was never set.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityC(retained, activity);
    }
  }

  /**
   * The activity component. The injectors called without an argument inject the activity this
   * component was built for.
   */
  public static final class ActivityC implements ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      CategoryActivity_GeneratedInjector, ThemeActivity_GeneratedInjector,
      ExplainActivity_GeneratedInjector, SettingActivity_GeneratedInjector,
      AiCounselActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, UserAffirmationActivity_GeneratedInjector,
      EditUserAffirmationActivity_GeneratedInjector {
    final MelsaraAppComponent singleton;

    final ActivityRetainedC retained;

    final Activity activity;

    ActivityC(ActivityRetainedC retained, Activity activity) {
      // Copying the singleton out of the retained component lets this component and its fragment
      // children reach it in one step.
      this.singleton = retained.singleton;
      this.retained = retained;
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a fresh key map and asks the singleton for a new view model component builder on
      // every call. Because FragmentC delegates here, activities and fragments follow one rule for
      // which view models Hilt builds.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), singleton.viewModelComponentBuilder());
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder per call. The fragment set on it becomes the FragmentC's fragment, and the
      // builder keeps this activity as the fragment's parent component.
      return new FragmentCBuilder(this);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      // For views attached directly to this activity; views inside a fragment get their component
      // through FragmentC.viewWithFragmentComponentBuilder instead.
      return new ViewCBuilder(this);
    }

    @Override
    public void injectCategoryActivity() {
      // No injected members.
    }

    @Override
    public void injectThemeActivity() {
      // No injected members.
    }

    @Override
    public void injectExplainActivity() {
      // No injected members.
    }

    @Override
    public void injectSettingActivity() {
      // No injected members.
    }

    /**
     * The injectors that take an activity instance receive it but set no field on it.
     */
    @Override
    public void injectAiCounselActivity(AiCounselActivity aiCounselActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectUserAffirmationActivity(UserAffirmationActivity userAffirmationActivity) {
    }

    @Override
    public void injectEditUserAffirmationActivity(EditUserAffirmationActivity editUserAffirmationActivity) {
    }
  }

  /**
   * Builds a fragment component under the given ActivityC. The fragment must be set before build.
   */
  public static final class FragmentCBuilder
      implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final ActivityC activityC;

    private Fragment fragment;

    FragmentCBuilder(ActivityC activityC) {
      this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects a null fragment when it is set.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Throws IllegalStateException when fragment was never set.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentC(activityC, fragment);
    }
  }

  /**
   * The fragment component. The injectors called without an argument inject the fragment this
   * component was built for.
   */
  public static final class FragmentC implements FragmentComponent, GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      ExplainFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
      SearchHistoryFragment_GeneratedInjector, SearchResultFragment_GeneratedInjector,
      MagnifyContentFragment_GeneratedInjector, CoverContentFragment_GeneratedInjector,
      ShowCommentarySettingDialogFragment_GeneratedInjector,
      AnimatedCommentaryCounselorDialogFragment_GeneratedInjector,
      AnimatedCounselorDialogFragment_GeneratedInjector,
      ChooseCounselorDialogFragment_GeneratedInjector,
      ChooseCounselorInstantDialogFragment_GeneratedInjector,
      CounselResponseFragment_GeneratedInjector, ProfileFragment_GeneratedInjector,
      QuestionHistoryFragment_GeneratedInjector, RequestAnotherCounselFragment_GeneratedInjector,
      RequestCounselFragment_GeneratedInjector,
      RequestFollowUpQuestionDialogFragment_GeneratedInjector,
      ReselectCounselorDialogFragment_GeneratedInjector, ChooseJobDialogFragment_GeneratedInjector {
    final MelsaraAppComponent singleton;

    final ActivityC activityC;

    final Fragment fragment;

    FragmentC(ActivityC activityC, Fragment fragment) {
      // Copies the singleton from the activity component so fragment injectors such as
      // injectMagnifyContentFragment can reach it directly.
      this.singleton = activityC.singleton;
      this.activityC = activityC;
      this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the host activity's component, so a fragment's Hilt view models come from the
      // same key map and builder path as its activity's.
      return activityC.getHiltInternalFactoryFactory();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call for views under this fragment. The built component keeps this
      // FragmentC as its parent.
      return new ViewWithFragmentCBuilder(this);
    }

    @Override
    public void injectExplainFragment() {
      // No injected members.
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      // Each injection creates new child fragments, so every SearchFragment gets its own history
      // and result fragments. Injecting the same fragment again replaces both fields with new
      // instances.
      searchFragment.searchHistoryFragment = new SearchHistoryFragment();
      searchFragment.searchResultFragment = new SearchResultFragment();
    }

    @Override
    public void injectSearchHistoryFragment(SearchHistoryFragment searchHistoryFragment) {
    }

    @Override
    public void injectSearchResultFragment() {
      // No injected members.
    }

    @Override
    public void injectMagnifyContentFragment(MagnifyContentFragment magnifyContentFragment) {
      // The one field set on the magnify fragment. It comes by the same systemRepository path the
      // view models use.
      magnifyContentFragment.systemRepository = systemRepository(singleton);
    }

    @Override
    public void injectCoverContentFragment(CoverContentFragment coverContentFragment) {
    }

    @Override
    public void injectShowCommentarySettingDialogFragment(ShowCommentarySettingDialogFragment fragment) {
    }

    @Override
    public void injectAnimatedCommentaryCounselorDialogFragment(AnimatedCommentaryCounselorDialogFragment fragment) {
    }

    @Override
    public void injectAnimatedCounselorDialogFragment(AnimatedCounselorDialogFragment fragment) {
    }

    @Override
    public void injectChooseCounselorDialogFragment(ChooseCounselorDialogFragment fragment) {
    }

    @Override
    public void injectChooseCounselorInstantDialogFragment(ChooseCounselorInstantDialogFragment fragment) {
    }

    @Override
    public void injectCounselResponseFragment(CounselResponseFragment fragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
    }

    @Override
    public void injectQuestionHistoryFragment(QuestionHistoryFragment fragment) {
    }

    @Override
    public void injectRequestAnotherCounselFragment(RequestAnotherCounselFragment fragment) {
    }

    @Override
    public void injectRequestCounselFragment(RequestCounselFragment fragment) {
    }

    @Override
    public void injectRequestFollowUpQuestionDialogFragment(RequestFollowUpQuestionDialogFragment fragment) {
    }

    @Override
    public void injectReselectCounselorDialogFragment(ReselectCounselorDialogFragment fragment) {
    }

    @Override
    public void injectChooseJobDialogFragment(ChooseJobDialogFragment fragment) {
    }
  }

  /**
   * Builds a component for a view attached directly to an activity. The view must be set before
   * build.
   */
  public static final class ViewCBuilder
      implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
    private final ActivityC activityC;

    private View view;

    ViewCBuilder(ActivityC activityC) {
      this.activityC = activityC;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects a null view when it is set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      // Throws IllegalStateException when view was never set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewC(activityC, view);
    }
  }

  /**
   * Holds its activity component and its view but declares no injector, so building it injects
   * nothing into the view.
   */
  public static final class ViewC implements ViewComponent, GeneratedComponent {
    final ActivityC activityC;

    final View view;

    ViewC(ActivityC activityC, View view) {
      this.activityC = activityC;
      this.view = view;
    }
  }

  /**
   * Builds the component for a view inside a fragment, parented by that fragment's FragmentC. The
   * view must be set before build.
   */
  public static final class ViewWithFragmentCBuilder
      implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    private final FragmentC fragmentC;

    private View view;

    ViewWithFragmentCBuilder(FragmentC fragmentC) {
      this.fragmentC = fragmentC;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public dagger.hilt.android.components.ViewWithFragmentComponent build() {
      // Throws IllegalStateException when view was never set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentC(fragmentC, view);
    }
  }

  /** No view is an entry point, so the view components inject nothing. */
  public static final class ViewWithFragmentC
      implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
    final FragmentC fragmentC;

    final View view;

    ViewWithFragmentC(FragmentC fragmentC, View view) {
      this.fragmentC = fragmentC;
      this.view = view;
    }
  }

  /**
   * Both the SavedStateHandle and the ViewModelLifecycle must be set before build, and each setter
   * rejects null.
   */
  public static final class ViewModelComponentBuilder
      implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final MelsaraAppComponent singleton;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(MelsaraAppComponent singleton) {
      this.singleton = singleton;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Both requirements are checked, but only the handle is passed on to ViewModelC, along with
      // the singleton.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelC(singleton, savedStateHandle);
    }
  }

  /**
   * The view model component: one per view model, holding the SavedStateHandle that view model
   * was created with. Each provider builds its view model with the dependencies the constructor
   * names.
   */
  public static final class ViewModelC implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    final MelsaraAppComponent singleton;

    final SavedStateHandle savedStateHandle;

    ViewModelC(MelsaraAppComponent singleton, SavedStateHandle savedStateHandle) {
      this.singleton = singleton;
      this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Each call builds a new map with new providers, and each provider's get builds a new view
      // model. The lambdas call the singleton's repository providers when get runs, not when the
      // map is built.
      final MelsaraAppComponent s = singleton;
      // These adapters give the factory create methods Provider arguments. The handle adapter
      // always returns this component's SavedStateHandle, so every view model created from one
      // ViewModelC reads the same handle.
      final Provider<SystemRepository> system = () -> systemRepository(s);
      final Provider<DatabaseRepository> database = () -> MelsaraAppComponent.databaseRepository(s);
      final Provider<SavedStateHandle> handle = () -> savedStateHandle;
      Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
      map.put(AiCounselViewModel.class, cast(AiCounselViewModel_Factory.create(handle)));
      map.put(AnimatedCommentaryCounselorViewModel.class, cast(AnimatedCommentaryCounselorViewModel_Factory.create()));
      map.put(AnimatedCounselorViewModel.class, cast(AnimatedCounselorViewModel_Factory.create(handle)));
      // defaultExecutor is passed as the field stands when the map is built, unlike the
      // lambda-wrapped dependencies, which are read at get time.
      map.put(ChooseCounselorInstantViewModel.class, cast(ChooseCounselorInstantViewModel_Factory.create(database, s.defaultExecutor)));
      map.put(ChooseCounselorViewModel.class, cast(ChooseCounselorViewModel_Factory.create(database, system, s.defaultExecutor)));
      // The remote repository and resources are wrapped in lambdas that run on each get, so every
      // CounselResponseViewModel built receives a newly made remote repository.
      map.put(CounselResponseViewModel.class, cast(CounselResponseViewModel_Factory.create(system, database,
          () -> remoteRepository(s), s.defaultExecutor, handle,
          () -> SystemModule_ProvideResourcesFactory.provideResources(context(s)))));
      map.put(ProfileViewModel.class, cast(ProfileViewModel_Factory.create(system)));
      map.put(QuestionHistoryViewModel.class, cast(QuestionHistoryViewModel_Factory.create(database, system)));
      // The input method manager comes from the application context through the system module, and
      // is looked up each time the provider is read.
      map.put(RequestAnotherCounselViewModel.class, cast(RequestAnotherCounselViewModel_Factory.create(database, handle,
          () -> SystemModule_ProvideInputMethodManagerFactory.provideInputMethodManager(context(s)), system)));
      map.put(RequestCounselViewModel.class, cast(RequestCounselViewModel_Factory.create(database, system, s.defaultExecutor)));
      map.put(RequestFollowUpQuestionViewModel.class, cast(RequestFollowUpQuestionViewModel_Factory.create(database, handle, system)));
      map.put(ReselectCounselorViewModel.class, cast(ReselectCounselorViewModel_Factory.create(database, handle)));
      map.put(ChooseJobViewModel.class, cast(ChooseJobViewModel_Factory.create(system)));
      // The view models from here down are built by calling their constructors inside lambdas, not
      // by factory classes. Each get reads the singleton's repository providers, so whether two
      // view models share a repository depends on those providers.
      map.put(ExplainViewModel.class, () -> new ExplainViewModel(s.affirmationRepository.get()));
      map.put(CoverContentViewModel.class, () -> new CoverContentViewModel(systemRepository(s)));
      map.put(ShowCommentarySettingViewModel.class, () -> new ShowCommentarySettingViewModel(systemRepository(s)));
      map.put(CategoryViewModel.class, () -> new CategoryViewModel(s.affirmationRepository.get(), s.affirmationUserRepository.get()));
      map.put(ThemeViewmodel.class, () -> new ThemeViewmodel(s.affirmationRepository.get(), s.galleryRepository.get()));
      map.put(UserAffirmationViewModel.class, () -> new UserAffirmationViewModel(s.affirmationRepository.get(), s.affirmationUserRepository.get()));
      // SearchViewModel is the only one here that also takes the application context, read through
      // context(s) on every get.
      map.put(SearchViewModel.class, () -> new SearchViewModel(context(s), s.affirmationRepository.get(), s.affirmationUserRepository.get()));
      map.put(SettingViewModel.class, () -> new SettingViewModel(systemRepository(s)));
      map.put(MainViewModel.class, () -> new MainViewModel(s.affirmationRepository.get(), s.affirmationUserRepository.get()));
      map.put(EditUserAffirmationViewModel.class, () -> new EditUserAffirmationViewModel(s.affirmationUserRepository.get(), s.affirmationRepository.get()));
      return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model is built with assisted injection, so a new empty map is returned on every
      // call.
      return new HashMap<>();
    }

    /**
     * The factory create methods return providers typed by their own view model class. The cast is
     * sound because each get returns a ViewModel subclass and the map only reads from its
     * providers.
     */
    @SuppressWarnings("unchecked")
    private static Provider<ViewModel> cast(Provider<?> provider) {
      return (Provider<ViewModel>) provider;
    }
  }

  /**
   * Builds a service component bound to the singleton. The service must be set before build.
   */
  public static final class ServiceComponentBuilder
      implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final MelsaraAppComponent singleton;

    private Service service;

    public ServiceComponentBuilder(MelsaraAppComponent singleton) {
      this.singleton = singleton;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Rejects a null service when it is set.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Throws IllegalStateException when service was never set.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceC(singleton, service);
    }
  }

  /**
   * Injects services through BaseHiltService's injector, and keeps the singleton and the service
   * it was built for.
   */
  public static final class ServiceC implements ServiceComponent, GeneratedComponent,
      BaseHiltService_GeneratedInjector {
    final MelsaraAppComponent singleton;

    final Service service;

    ServiceC(MelsaraAppComponent singleton, Service service) {
      this.singleton = singleton;
      this.service = service;
    }

    @Override
    public void injectBaseHiltService(BaseHiltService baseHiltService) {
      // The services declare no injected members.
    }
  }
}
