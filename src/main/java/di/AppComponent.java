/*
 * Builds and hands out the app's object graph by hand, with one Room AppDatabase per AppComponent,
 * repositories over its DAOs, and view models and view model factories for activities and
 * fragments. Scopes nest by passing parent references down: AppComponent creates
 * ActivityRetainedComponentImpl, which creates ActivityComponentImpl and, through it,
 * FragmentComponentImpl. ViewModelComponentImpl comes from a builder carried inside each
 * activity's factory factory. The database provider is memoized, so all repositories built from
 * one root wrap DAOs of the same database, while view models and repositories are rebuilt on each
 * request. View model lookup depends on a class-name key set and a key-to-provider map that are
 * kept in step by hand.
 */
package di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import dao.TagDao;
import selmerex.com.diablostoragemanager.repository.AccountRepository;
import selmerex.com.diablostoragemanager.repository.CharacterRepository;
import selmerex.com.diablostoragemanager.repository.TagRepository;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import migrations.Migrations;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import selmerex.com.diablostoragemanager.App;
import selmerex.com.diablostoragemanager.db.AppDatabase;
import selmerex.com.diablostoragemanager.repository.ItemRepository;
import selmerex.com.diablostoragemanager.ui.IntroActivity;
import selmerex.com.diablostoragemanager.ui.character.ChangeSaleStatusBottomFragment;
import selmerex.com.diablostoragemanager.ui.character.CharacterDetailActivity;
import selmerex.com.diablostoragemanager.ui.character.CreateCharacterActivity;
import selmerex.com.diablostoragemanager.ui.item.CreateItemActivity;
import selmerex.com.diablostoragemanager.ui.item.fragment.ItemKindFragment;
import selmerex.com.diablostoragemanager.ui.item.fragment.ItemMemoFragment;
import selmerex.com.diablostoragemanager.ui.item.fragment.ItemRuneFragment;
import selmerex.com.diablostoragemanager.ui.item.fragment.ItemRuneWordFragment;
import selmerex.com.diablostoragemanager.ui.item.fragment.ItemShapeFragment;
import selmerex.com.diablostoragemanager.ui.item.fragment.ItemSubTypeFragment;
import selmerex.com.diablostoragemanager.ui.item.fragment.ItemTypeFragment;
import selmerex.com.diablostoragemanager.ui.item.fragment.KindCountBottomFragment;
import selmerex.com.diablostoragemanager.ui.item.fragment.RuneCountBottomFragment;
import selmerex.com.diablostoragemanager.ui.item.fragment.SelectCharacterBottomFragment;
import selmerex.com.diablostoragemanager.ui.item.fragment.SetItemFragment;
import selmerex.com.diablostoragemanager.ui.main.MainActivity;
import selmerex.com.diablostoragemanager.ui.settings.SettingsActivity;
import selmerex.com.diablostoragemanager.ui.tag.CreateTagBottomFragment;
import selmerex.com.diablostoragemanager.ui.tag.TagManagerActivity;
import selmerex.com.diablostoragemanager.ui.validaterunword.ValidateRuneWordActivity;
import selmerex.com.diablostoragemanager.ui.validateset.ValidateSetItemActivity;
import selmerex.com.diablostoragemanager.viewmodel.CharacterViewModel;
import selmerex.com.diablostoragemanager.viewmodel.IntroViewModel;
import selmerex.com.diablostoragemanager.viewmodel.MainViewModel;
import selmerex.com.diablostoragemanager.viewmodel.SettingViewModel;
import selmerex.com.diablostoragemanager.viewmodel.TagManagerViewModel;

/**
 * Root scope. It holds the application context module and the memoized database provider, and
 * every nested scope reaches both through its singletonComponent reference.
 */
public final class AppComponent extends SingletonComponent {

    /**
     * Alias of this that is passed to the providers and builders created below.
     */
    public final AppComponent component = this;

    /**
     * Assigned once in the constructor. Because of the DoubleCheck wrapper, every get() after the
     * first returns the same AppDatabase.
     */
    public Provider<AppDatabase> appDatabaseProvider;

    /**
     * Supplies both the Context used to open the database and the Application handed to view model
     * factories.
     */
    public final ApplicationContextModule applicationContextModule;

    public AppComponent(
            ApplicationContextModule applicationContextModuleParam) {

        // AppDatabaseProvider stores only the component reference and reads this field inside
        // get(), so the database is not built during construction.
        this.applicationContextModule = applicationContextModuleParam;

        // Wrapped in DoubleCheck unless it already is one, so the provider is never wrapped twice.
        Provider provider = new AppDatabaseProvider<>(component, 0);
        // The lazy wrapper calls AppDatabaseProvider.get() at most once, so the database is built
        // on the first request from any scope rather than here.
        this.appDatabaseProvider = DoubleCheck.provider(provider);
    }

    /**
     * Static so the assisted factories can use it, since they hold an ActivityComponentImpl rather
     * than a ViewModelComponentImpl. It builds the same ItemRepository as
     * ViewModelComponentImpl.provideItemRepository(), and each call yields a new repository over
     * the shared database's item and character DAOs.
     */
    public static ItemRepository createItemRepository(AppComponent component) {

        AppDatabase appDatabase = component.appDatabaseProvider.get();
        // Throws if the provider handed back null, before any DAO getter is called on it.
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        return new ItemRepository(appDatabase.getItemDao(), appDatabase.getCharacterDao());
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and each build() on it gives a separate retained scope
        // tied to this same root.
        return new ActivityRetainedComponentBuilder(component);
    }

    /**
     * Carries only the root reference. build() can be called repeatedly, and each call makes an
     * independent ActivityRetainedComponentImpl.
     */
    public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

        public final AppComponent singletonComponent;

        public ActivityRetainedComponentBuilder(AppComponent component) {
            this.singletonComponent = component;
        }

        @Override
        public ActivityRetainedComponentImpl build() {
            return new ActivityRetainedComponentImpl(singletonComponent);
        }
    }

    /**
     * Middle scope between the root and per-activity scopes. It owns one lifecycle object and
     * passes itself to every ActivityComponentBuilder it creates.
     */
    public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {

        public final AppComponent singletonComponent;
        /**
         * Field initializers run before the constructor body, so self is already set when the
         * constructor hands it to RetainedHolderProvider.
         */
        public final ActivityRetainedComponentImpl self = this;

        /**
         * Assigned once in the constructor and read by getActivityRetainedLifecycle().
         */
        public Provider<ActivityRetainedLifecycle> retainedHolderProvider;

        public ActivityRetainedComponentImpl(AppComponent component) {

            this.singletonComponent = component;

            Provider provider = new RetainedHolderProvider<>(component, self, 0);
            // Same wrapping rule as the database provider: a provider that is already a DoubleCheck is
            // used as is.
            this.retainedHolderProvider = DoubleCheck.provider(provider);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Because the provider is memoized, every call on this retained scope returns the same
            // Lifecycle instance.
            return retainedHolderProvider.get();
        }

        @SuppressWarnings("unchecked")
        public static final class RetainedHolderProvider<T> implements Provider<T> {

            /**
             * Keeps none of its arguments. The signature only matches the way the retained scope
             * constructs it.
             */
            public RetainedHolderProvider(AppComponent singletonComponent,
                                          ActivityRetainedComponentImpl retainedComponent, int providerIndex) {
            }

            @Override
            public T get() {
                // The constructor arguments are ignored; every call on the unwrapped provider
                // makes a new ActivityRetainedComponentManager.Lifecycle.
                return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            }
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Passes both the root and this retained scope, so every activity built from here
            // shares one retained lifecycle.
            return new ActivityComponentBuilder(singletonComponent, self);
        }
    }

    /**
     * Handed to Hilt's InternalFactoryFactory. If savedStateHandle(...) is not called before
     * build(), null is passed on as the handle.
     */
    public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

        public final AppComponent singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;

        /**
         * Stays null until savedStateHandle(...) sets it.
         */
        public SavedStateHandle savedStateHandle;

        public ViewModelComponentBuilder(AppComponent component,
                                         ActivityRetainedComponentImpl retainedComponentImpl) {
            this.singletonComponent = component;
            this.retainedComponent = retainedComponentImpl;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            // Returns this so the setter can be chained straight into build().
            return this;
        }

        @Override
        public ViewModelComponentImpl build() {
            return new ViewModelComponentImpl(singletonComponent, retainedComponent, savedStateHandle);
        }
    }

    /**
     * One instance is made per build() of ViewModelComponentBuilder. It wires five index-selected
     * providers back to itself and builds repositories over the root's database.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponent {

        public final AppComponent singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;
        /**
         * Set before the constructor body runs, so it can be passed into each ViewModelProvider
         * below.
         */
        public final ViewModelComponentImpl self = this;

        public Provider<CharacterViewModel> characterViewModelProvider;

        public Provider<IntroViewModel> introViewModelProvider;

        public Provider<MainViewModel> mainViewModelProvider;

        public Provider<SettingViewModel> settingViewModelProvider;
        public Provider<TagManagerViewModel> tagManagerViewModelProvider;

        // constructor
        public ViewModelComponentImpl(AppComponent component,
                                      ActivityRetainedComponentImpl retainedComponentImpl,
                                      SavedStateHandle savedStateHandleParam) {

            this.singletonComponent = component;
            this.retainedComponent = retainedComponentImpl;

            // Indices 0 to 4 select the branch in ViewModelProvider.get(), and each must match the
            // class name stored with that field in getHiltViewModelMap(). The providers are not
            // memoized, so every get() builds a fresh view model.
            this.characterViewModelProvider = new ViewModelProvider<>(component, retainedComponentImpl, self, 0);
            this.introViewModelProvider = new ViewModelProvider<>(component, retainedComponentImpl, self, 1);
            this.mainViewModelProvider = new ViewModelProvider<>(component, retainedComponentImpl, self, 2);
            this.settingViewModelProvider = new ViewModelProvider<>(component, retainedComponentImpl, self, 3);
            this.tagManagerViewModelProvider = new ViewModelProvider<>(component, retainedComponentImpl, self, 4);
        }

        /**
         * Keys are fully qualified view model class names. They must match, one for one, the names
         * listed in ActivityComponentImpl.getHiltInternalFactoryFactory(), or a view model is
         * either never offered or offered with no provider behind it.
         */
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {

            // Sized for the five entries below, one per view model provider field.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(5);
            mapBuilder.put("selmerex.com.diablostoragemanager.viewmodel.CharacterViewModel",
                    characterViewModelProvider);
            mapBuilder.put("selmerex.com.diablostoragemanager.viewmodel.IntroViewModel",
                    introViewModelProvider);
            mapBuilder.put("selmerex.com.diablostoragemanager.viewmodel.MainViewModel",
                    mainViewModelProvider);
            mapBuilder.put("selmerex.com.diablostoragemanager.viewmodel.SettingViewModel",
                    settingViewModelProvider);
            mapBuilder.put("selmerex.com.diablostoragemanager.viewmodel.TagManagerViewModel",
                    tagManagerViewModelProvider);
            return mapBuilder.build();
        }

        /**
         * Each provide method builds a new repository on every call; only the database underneath
         * is shared. MainViewModel calls three of them, so it receives three new repositories over
         * one database.
         */
        public final AccountRepository provideAccountRepository() {

            AppDatabase appDatabase = singletonComponent.appDatabaseProvider.get();
            // Throws if the memoized provider returned null, before getAccountDao() is reached.
            Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
            return new AccountRepository(appDatabase.getAccountDao());
        }

        public final CharacterRepository provideCharacterRepository() {

            AppDatabase appDatabase = singletonComponent.appDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
            // A fresh CharacterRepository per call, wrapping the shared database's character DAO.
            return new CharacterRepository(appDatabase.getCharacterDao());
        }

        public final ItemRepository provideItemRepository() {

            AppDatabase appDatabase = singletonComponent.appDatabaseProvider.get();
            Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
            // Same construction as AppComponent.createItemRepository, repeated here so view model
            // providers do not go through the static helper.
            return new ItemRepository(appDatabase.getItemDao(), appDatabase.getCharacterDao());
        }

        /**
         * One class serves all five view models and chooses what to build by providerIndex. The
         * cast to T is unchecked, so a provider stored under a mismatched field type fails only
         * where its result is used.
         */
        @SuppressWarnings("unchecked")
        public static final class ViewModelProvider<T> implements Provider<T> {

            public final ViewModelComponentImpl viewModelComponent;
            public final int providerIndex;

            // constructor
            public ViewModelProvider(AppComponent component,
                                     ActivityRetainedComponentImpl retainedComponentImpl,
                                     ViewModelComponentImpl viewModelComponentImpl, int providerIndex) {

                // Only the view model component and the index are kept; the root is reached later
                // through viewModelComponent.singletonComponent.
                this.viewModelComponent = viewModelComponentImpl;
                this.providerIndex = providerIndex;
            }

            @Override
            public T get() {

                // Example: mainViewModelProvider was built with index 2, so its get() takes the
                // MainViewModel branch. That branch makes three provide calls, each fetching the
                // one memoized database and wrapping its DAOs.
                switch (this.providerIndex) {

                    case 0:
                        // A new CharacterRepository is built for every CharacterViewModel.
                        return (T) (new CharacterViewModel(this.viewModelComponent.provideCharacterRepository()));

                    case 1:
                        // IntroViewModel only needs the account repository.
                        return (T) (new IntroViewModel(this.viewModelComponent.provideAccountRepository()));

                    case 2:
                        return (T) (new MainViewModel(this.viewModelComponent.provideAccountRepository(),
                                this.viewModelComponent.provideItemRepository(),
                                this.viewModelComponent.provideCharacterRepository()));

                    case 3:
                        // SettingViewModel takes no dependencies, so nothing is read from the
                        // database here.
                        return (T) (new SettingViewModel());

                    case 4:
                        // Builds its TagRepository inline from the tag DAO rather than through a
                        // provide method, but applies the same null check on the database first.
                        AppDatabase db = this.viewModelComponent.singletonComponent.appDatabaseProvider.get();
                        Intrinsics.checkNotNullParameter(db, "appDatabase");
                        TagDao tagDao = db.getTagDao();

                        return (T) (new TagManagerViewModel(new TagRepository(tagDao),
                                this.viewModelComponent.provideItemRepository()));

                    default:
                        // Reached only if the constructor was given an index outside 0 to 4; the
                        // five fields above use exactly those values.
                        throw new AssertionError(this.providerIndex);
                }
            }
        }
    }

    /**
     * Per-activity builder. If activity(...) is not called before build(), null is passed to the
     * component.
     */
    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

        public final AppComponent singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;

        public Activity activity;

        public ActivityComponentBuilder(AppComponent component,
                                        ActivityRetainedComponentImpl retainedComponentImpl) {
            this.singletonComponent = component;
            this.retainedComponent = retainedComponentImpl;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // Returns this so the setter can be chained into build().
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponentImpl build() {
            return new ActivityComponentImpl(singletonComponent, retainedComponent, activity);
        }
    }

    /**
     * Per-activity scope. It sets assisted view model factories on some activities and exposes the
     * factory factory used for key-based view model lookup. It passes its parents down to the
     * fragment and view model builders.
     */
    public static final class ActivityComponentImpl extends ActivityComponent {

        public final AppComponent singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;

        /**
         * Initialized before the constructor body, so fragmentComponentBuilder() can pass it on.
         */
        public final ActivityComponentImpl self = this;

        public ActivityComponentImpl(AppComponent component,
                                     ActivityRetainedComponentImpl retainedComponentImpl,
                                     Activity activityParam) {

            this.singletonComponent = component;
            this.retainedComponent = retainedComponentImpl;
        }

        /**
         * Each call creates a new InternalFactoryFactory, key set and ViewModelComponentBuilder.
         * That builder later yields a ViewModelComponentImpl bound to this activity's retained
         * scope.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {

            // Fails with this message if the module yields no Application for the stored context.
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonComponent.applicationContextModule);
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");

            // Must list the same class names as the key map in getHiltViewModelMap(). Adding
            // a view model means updating both places and ViewModelProvider.get().
            ArrayList<String> viewModelKeys = new ArrayList<>(5);
            viewModelKeys.add("selmerex.com.diablostoragemanager.viewmodel.CharacterViewModel");
            viewModelKeys.add("selmerex.com.diablostoragemanager.viewmodel.IntroViewModel");
            viewModelKeys.add("selmerex.com.diablostoragemanager.viewmodel.MainViewModel");
            viewModelKeys.add("selmerex.com.diablostoragemanager.viewmodel.SettingViewModel");
            viewModelKeys.add("selmerex.com.diablostoragemanager.viewmodel.TagManagerViewModel");
            // With five names the last branch applies, giving a read-only copy of a HashSet in
            // which a repeated name would collapse into one entry. The empty and single-name
            // branches only matter if the list shrinks.
            Set<String> keySet = viewModelKeys.isEmpty() ? Collections.emptySet()
                    : viewModelKeys.size() == 1 ? Collections.singleton(viewModelKeys.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(viewModelKeys));

            // The application, key set and builder are handed to Hilt's factory in this order; the
            // builder itself carries the root and retained references.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keySet, new ViewModelComponentBuilder(this.singletonComponent,
                    this.retainedComponent));
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes this activity scope on, so fragment lookups resolve against the same view
            // model keys.
            return new FragmentComponentBuilder(singletonComponent, retainedComponent, self);
        }

        @Override
        public void injectCharacterDetail(CharacterDetailActivity characterDetailActivity) {
            // Two assisted factories, each holding this component. Their create methods take a
            // characterId or a CharacterModel supplied at runtime.
            characterDetailActivity.characterDetailViewModelFactory = new CharacterDetailFactory(this);
            characterDetailActivity.itemViewModelFactory = new ItemViewModelFactory(this);
        }

        /**
         * No fields are set for this activity, and the same holds for IntroActivity, MainActivity
         * and TagManagerActivity below.
         */
        @Override
        public void injectCreateCharacter(CreateCharacterActivity createCharacterActivity) {
        }

        @Override
        public void injectActivity(CreateItemActivity createItemActivity) {
            // Gives CreateItemActivity the same kind of ItemViewModelFactory as the validate
            // activities.
            createItemActivity.itemViewModelFactory = new ItemViewModelFactory(this);
        }

        @Override
        public void inject(IntroActivity introActivity) {
        }

        @Override
        public void injectMain(MainActivity mainActivity) {
        }

        @Override
        public void inject(SettingsActivity settingsActivity) {
            // Fetches the shared database, which builds it if nothing has requested it yet.
            // Nothing is assigned to the activity.
            AppDatabase database = this.singletonComponent.appDatabaseProvider.get();
        }

        @Override
        public void injectTagManager(TagManagerActivity tagManagerActivity) {
        }

        @Override
        public void injectValidateRuneWord(ValidateRuneWordActivity validateRuneWordActivity) {
            // Same wiring as CreateItemActivity and ValidateSetItemActivity: a new factory holding
            // this activity scope.
            validateRuneWordActivity.itemViewModelFactory = new ItemViewModelFactory(this);
        }

        @Override
        public void injectValidateSetItem(ValidateSetItemActivity validateSetItemActivity) {
            // A new ItemViewModelFactory per injection, each reaching the same root database.
            validateSetItemActivity.itemViewModelFactory = new ItemViewModelFactory(this);
        }
    }

    /**
     * Mirrors ActivityComponentBuilder one level down. build() passes a null fragment if
     * fragment(...) was never called.
     */
    public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

        public final AppComponent singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;
        public final ActivityComponentImpl activityComponent;

        public Fragment fragment;

        public FragmentComponentBuilder(AppComponent component,
                                        ActivityRetainedComponentImpl retainedComponentImpl,
                                        ActivityComponentImpl activityComponentImpl) {

            this.singletonComponent = component;
            this.retainedComponent = retainedComponentImpl;
            this.activityComponent = activityComponentImpl;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // Returns this so the setter chains into build().
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponentImpl build() {
            return new FragmentComponentImpl(singletonComponent, retainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Keeps only its activity scope; the root, retained and fragment arguments are not stored.
     */
    public static final class FragmentComponentImpl extends FragmentComponent {

        public final ActivityComponentImpl activityComponent;

        public FragmentComponentImpl(AppComponent component,
                                     ActivityRetainedComponentImpl retainedComponentImpl,
                                     ActivityComponentImpl activityComponentImpl,
                                     Fragment fragment) {

            this.activityComponent = activityComponentImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity, so a fragment's view models come from the same five keys
            // and the same builder chain as its activity's. A new factory object is still made on
            // each call.
            return activityComponent.getHiltInternalFactoryFactory();
        }

        /**
         * None of the fragment inject methods in this class assigns anything.
         */
        @Override
        public void injectChangeSaleStatus(ChangeSaleStatusBottomFragment changeSaleStatusBottomFragment) {
        }

        @Override
        public void injectCreateTag(CreateTagBottomFragment createTagBottomFragment) {
        }

        @Override
        public void injectItemKind(ItemKindFragment itemKindFragment) {
        }

        @Override
        public void injectItemMemo(ItemMemoFragment itemMemoFragment) {
        }

        @Override
        public void injectItemRune(ItemRuneFragment itemRuneFragment) {
        }

        @Override
        public void injectItemRuneWord(ItemRuneWordFragment itemRuneWordFragment) {
        }

        @Override
        public void injectItemShape(ItemShapeFragment itemShapeFragment) {
        }

        @Override
        public void injectItemSubType(ItemSubTypeFragment itemSubTypeFragment) {
        }

        @Override
        public void injectItemType(ItemTypeFragment itemTypeFragment) {
        }

        @Override
        public void injectKindCount(KindCountBottomFragment kindCountBottomFragment) {
        }

        @Override
        public void injectRuneCount(RuneCountBottomFragment runeCountBottomFragment) {
        }

        @Override
        public void injectSelectCharacter(SelectCharacterBottomFragment selectCharacterBottomFragment) {
        }

        @Override
        public void injectSetItem(SetItemFragment setItemFragment) {
        }
    }

    /**
     * Called from BaseApplication.onCreate() before super.onCreate(); no fields are set on App.
     */
    @Override
    public void inject(App app) {

    }

    /**
     * Builds and opens the Room database. The constructor's index is not used, and get() builds a
     * new database on every call, so only the DoubleCheck wrapper in AppComponent limits it to one
     * instance.
     */
    public static final class AppDatabaseProvider<T> implements Provider<T> {

        public final AppComponent component;

        public AppDatabaseProvider(AppComponent component, int providerIndex) {

            this.component = component;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {

            // Takes the context held by ApplicationContextModule, which BaseApplication fills with
            // the application itself.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
            Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
            // Throws if the context is null, although requireNonNull on the line above has already
            // checked it.
            Intrinsics.checkNotNullParameter(context, "context");

            RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
            // The journal mode is fixed to TRUNCATE here rather than chosen by Room from the
            // device.
            RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.TRUNCATE;
            // Both migrations are registered together, and Room picks a path through them when an
            // older on-disk version is opened.
            Migration[] migrations = new Migration[2];
            migrations[0] = Migrations.FIRST;
            migrations[1] = Migrations.SECOND;
            HashSet migrationVersions = new HashSet<>();
            // The loop bound is written as 2 rather than taken from the array, so adding a
            // migration means changing the array size, the assignments and this bound.
            for (int i = 0; i < 2; i++) {
                Migration migration = migrations[i];
                migrationVersions.add(migration.startVersion);
                migrationVersions.add(migration.endVersion);
            }
            // The container gets the whole array in one call.
            migrationContainer.addMigrations(migrations);

            // The same IO executor is passed as both the query executor and the transaction
            // executor.
            Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
            FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
            // The file name diablo2_storage.db identifies the database on disk, so changing it
            // would open a different, empty database.
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, "diablo2_storage.db",
                    openHelperFactory, migrationContainer, null, false, journalMode, ioExecutor, ioExecutor,
                    null, true, false, null, null, null, null, null, Collections.emptyList(), Collections.emptyList());

            // Looks up the generated AppDatabase implementation by name
            String packageName = AppDatabase.class.getPackage().getName();
            String canonicalName = AppDatabase.class.getCanonicalName();
            // Room's generated class is the name after the package, with dots turned into
            // underscores, plus "_Impl". With package selmerex.com.diablostoragemanager.db,
            // "selmerex.com.diablostoragemanager.db.AppDatabase" gives "AppDatabase_Impl", and a
            // nested Outer.Inner would give "Outer_Inner_Impl". With an empty package the whole
            // canonical name is used.
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1)
                    : canonicalName).replace('.', '_') + "_Impl";
            Object instance;
            try {
                // Loads and initializes the class through AppDatabase's class loader, then calls
                // its no-argument constructor.
                instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                        AppDatabase.class.getClassLoader()).newInstance();
            } catch (ClassNotFoundException e) {
                // The message names both the abstract class and the simple name that was looked
                // up, for example AppDatabase_Impl.
                throw new RuntimeException(new StringBuilder("cannot find implementation for ")
                        .append(AppDatabase.class.getCanonicalName()).append(". ").append(implName)
                        .append(" does not exist").toString());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(new StringBuilder("Cannot access the constructor")
                        .append(AppDatabase.class.getCanonicalName()).toString());
            } catch (InstantiationException e) {
                throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
                        .append(AppDatabase.class.getCanonicalName()).toString());
            }

            // Opens the helper, checks the auto migration specs and type converters against the
            // configuration and sets the executors before the instance is handed out.
            RoomDatabase database = (RoomDatabase) instance;
            database.init(configuration);
            // The unchecked cast assumes T is AppDatabase, which holds for the only construction,
            // in AppComponent's constructor.
            return (T) database;
        }
    }
}
