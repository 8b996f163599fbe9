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
import e1.o_2;
import e1.s_2;
import migrations.Migrations;
import t2.zzif;

import h1.r_2;
import h1.u_2;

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
 * Top-level component. The database provider is created once here, and every repository built
 * below reaches the database through it.
 */
public final class AppComponent extends SingletonComponent {

    public final AppComponent component = this;

    public u6.a_2<AppDatabase> appDatabaseProvider;

    public final b6.a_2 applicationContextModule;

    public AppComponent(
            b6.a_2 applicationContextModuleParam) {

        this.applicationContextModule = applicationContextModuleParam;

        // Wrapped in d6.a_2 unless it already is one, so the provider is never wrapped twice.
        u6.a_2 provider = new AppDatabaseProvider<>(component, 0);
        Object uninitialized = d6.a_2.c;
        this.appDatabaseProvider = !(provider instanceof d6.a_2) ? new d6.a_2<>(provider) : provider;
    }

    /**
     * Builds a new ItemRepository on each call; only the database comes from the shared provider.
     */
    public static ItemRepository createItemRepository(AppComponent component) {

        AppDatabase appDatabase = component.appDatabaseProvider.get();
        w.d_2.f(appDatabase, "appDatabase");
        return new ItemRepository(appDatabase.getItemDao(), appDatabase.getCharacterDao());
    }

    @Override
    public y5.b_2 b() {
        // Returns a new builder on every call, each bound to this component.
        return new ActivityRetainedComponentBuilder(component);
    }

    public static final class ActivityRetainedComponentBuilder implements y5.b_2 {

        public final AppComponent singletonComponent;

        public ActivityRetainedComponentBuilder(AppComponent component) {
            this.singletonComponent = component;
        }
    }

    public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {

        public final AppComponent singletonComponent;
        public final ActivityRetainedComponentImpl self = this;

        public u6.a_2<w5.a_2> retainedHolderProvider;

        public ActivityRetainedComponentImpl(AppComponent component) {

            this.singletonComponent = component;

            u6.a_2 provider = new RetainedHolderProvider<>(component, self, 0);
            Object uninitialized = d6.a_2.c;
            // Same wrapping rule as the database provider: a provider that is already a d6.a_2 is
            // used as is.
            this.retainedHolderProvider = !(provider instanceof d6.a_2) ? new d6.a_2<>(provider) : provider;
        }

        @Override
        public w5.a_2 b() {
            return retainedHolderProvider.get();
        }

        @SuppressWarnings("unchecked")
        public static final class RetainedHolderProvider<T> implements u6.a_2<T> {

            public RetainedHolderProvider(AppComponent singletonComponent,
                                          ActivityRetainedComponentImpl retainedComponent, int providerIndex) {
            }

            @Override
            public T get() {
                // The constructor arguments are ignored; every call on the unwrapped provider
                // makes a new a6.c_2.d_2.
                return (T) (new a6.c_2.d_2());
            }
        }

        @Override
        public y5.a_2 a() {
            return new ActivityComponentBuilder(singletonComponent, self);
        }
    }

    public static final class ViewModelComponentBuilder implements y5.d_2 {

        public final AppComponent singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;

        public s_2 savedStateHandle;

        public ViewModelComponentBuilder(AppComponent component,
                                         ActivityRetainedComponentImpl retainedComponentImpl) {
            this.singletonComponent = component;
            this.retainedComponent = retainedComponentImpl;
        }
    }

    public static final class ViewModelComponentImpl extends ViewModelComponent {

        public final AppComponent singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;
        public final ViewModelComponentImpl self = this;

        public u6.a_2<CharacterViewModel> characterViewModelProvider;

        public u6.a_2<IntroViewModel> introViewModelProvider;

        public u6.a_2<MainViewModel> mainViewModelProvider;

        public u6.a_2<SettingViewModel> settingViewModelProvider;
        public u6.a_2<TagManagerViewModel> tagManagerViewModelProvider;

        // constructor
        public ViewModelComponentImpl(AppComponent component,
                                      ActivityRetainedComponentImpl retainedComponentImpl,
                                      s_2 savedStateHandleParam) {

            this.singletonComponent = component;
            this.retainedComponent = retainedComponentImpl;

            this.characterViewModelProvider = new ViewModelProvider<>(component, retainedComponentImpl, self, 0);
            this.introViewModelProvider = new ViewModelProvider<>(component, retainedComponentImpl, self, 1);
            this.mainViewModelProvider = new ViewModelProvider<>(component, retainedComponentImpl, self, 2);
            this.settingViewModelProvider = new ViewModelProvider<>(component, retainedComponentImpl, self, 3);
            this.tagManagerViewModelProvider = new ViewModelProvider<>(component, retainedComponentImpl, self, 4);
        }

        /**
         * Keys are fully qualified view model class names. They must match, one for one, the names
         * listed in ActivityComponentImpl.a(), or a view model is either never offered or offered
         * with no provider behind it.
         */
        @Override
        public Map<String, u6.a_2<e1.u_2>> a() {

            o_2 mapBuilder = new o_2(5);
            mapBuilder.a.put("selmerex.com.diablostoragemanager.viewmodel.CharacterViewModel",
                    characterViewModelProvider);
            mapBuilder.a.put("selmerex.com.diablostoragemanager.viewmodel.IntroViewModel",
                    introViewModelProvider);
            mapBuilder.a.put("selmerex.com.diablostoragemanager.viewmodel.MainViewModel",
                    mainViewModelProvider);
            mapBuilder.a.put("selmerex.com.diablostoragemanager.viewmodel.SettingViewModel",
                    settingViewModelProvider);
            mapBuilder.a.put("selmerex.com.diablostoragemanager.viewmodel.TagManagerViewModel",
                    tagManagerViewModelProvider);
            // With five entries the empty branch is never taken; callers get a read-only view.
            return mapBuilder.a.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mapBuilder.a);
        }

        /**
         * Each provide method builds a fresh repository. Two view models therefore never share a
         * repository object, only the database behind it.
         */
        public final AccountRepository provideCharacterRepository() {

            AppDatabase appDatabase = singletonComponent.appDatabaseProvider.get();
            w.d_2.f(appDatabase, "appDatabase");
            AccountRepository characterRepositoryParam = new AccountRepository(appDatabase.getAccountDao());
            return characterRepositoryParam;
        }

        public final AccountStore provideStorageRepository() {

            AppDatabase appDatabase = singletonComponent.appDatabaseProvider.get();
            w.d_2.f(appDatabase, "appDatabase");
            AccountStore storageRepositoryParam = new AccountStore(appDatabase.getCharacterDao());
            return storageRepositoryParam;
        }

        public final ItemRepository provideItemRepository() {

            AppDatabase appDatabase = singletonComponent.appDatabaseProvider.get();
            w.d_2.f(appDatabase, "appDatabase");
            ItemRepository repository = new ItemRepository(appDatabase.getItemDao(), appDatabase.getCharacterDao());
            return repository;
        }

        @SuppressWarnings("unchecked")
        public static final class ViewModelProvider<T> implements u6.a_2<T> {

            public final ViewModelComponentImpl viewModelComponent;
            public final int providerIndex;

            // constructor
            public ViewModelProvider(AppComponent cha,
                                     ActivityRetainedComponentImpl partImpl,
                                     ViewModelComponentImpl viewModelCImpl, int providerIndex) {

                this.viewModelComponent = viewModelCImpl;
                this.providerIndex = providerIndex;
            }

            @Override
            public T get() {

                // Indices 0 to 4 must match the order used in the ViewModelComponentImpl
                // constructor: 0 CharacterViewModel, 1 IntroViewModel, 2 MainViewModel, 3
                // SettingViewModel, 4 TagManagerViewModel.
                switch (this.providerIndex) {

                    case 0:
                        return (T) (new CharacterViewModel(this.viewModelComponent.provideStorageRepository()));

                    case 1:
                        return (T) (new IntroViewModel(this.viewModelComponent.provideCharacterRepository()));

                    case 2:
                        // Gets three separate repositories, each built on its own call.
                        return (T) (new MainViewModel(this.viewModelComponent.provideCharacterRepository(),
                                this.viewModelComponent.provideItemRepository(),
                                this.viewModelComponent.provideStorageRepository()));

                    case 3:
                        return (T) (new SettingViewModel());

                    case 4:
                        // The tag repository has no provide method, so it is built inline from the
                        // database's tag DAO.
                        AppDatabase db = this.viewModelComponent.singletonComponent.appDatabaseProvider.get();
                        w.d_2.f(db, "appDatabase");
                        TagDao tagDao = db.getTagDao();

                        return (T) (new TagManagerViewModel(new TagRepository(tagDao),
                                this.viewModelComponent.provideItemRepository()));

                    default:
                        // Any index outside 0 to 4 fails at once, naming the bad index.
                        throw new AssertionError(this.providerIndex);
                }
            }
        }
    }

    public static final class ActivityComponentBuilder implements y5.a_2 {

        public final AppComponent singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;

        public Activity activity;

        public ActivityComponentBuilder(AppComponent component,
                                        ActivityRetainedComponentImpl retainedComponentImpl) {
            this.singletonComponent = component;
            this.retainedComponent = retainedComponentImpl;
        }
    }

    public static final class ActivityComponentImpl extends ActivityComponent {

        public final AppComponent singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;

        public final ActivityComponentImpl self = this;

        public ActivityComponentImpl(AppComponent component,
                                     ActivityRetainedComponentImpl retainedComponentImpl,
                                     Activity activityParam) {

            this.singletonComponent = component;
            this.retainedComponent = retainedComponentImpl;
        }

        @Override
        public z5.a_2.c_2 a() {

            // Fails with this message if zzif.f yields no Application for the stored context.
            Application application = zzif.f(this.singletonComponent.applicationContextModule.a);
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");

            // Must list the same class names as the key map in ViewModelComponentImpl.a(). Adding
            // a view model means updating both places and ViewModelProvider.get().
            ArrayList<String> viewModelKeys = new ArrayList<>(5);
            viewModelKeys.add("selmerex.com.diablostoragemanager.viewmodel.CharacterViewModel");
            viewModelKeys.add("selmerex.com.diablostoragemanager.viewmodel.IntroViewModel");
            viewModelKeys.add("selmerex.com.diablostoragemanager.viewmodel.MainViewModel");
            viewModelKeys.add("selmerex.com.diablostoragemanager.viewmodel.SettingViewModel");
            viewModelKeys.add("selmerex.com.diablostoragemanager.viewmodel.TagManagerViewModel");
            // A set with no entries becomes the shared empty set and a set with one entry a
            // singleton. Five names take the HashSet branch, so duplicates would collapse.
            Set<String> keySet = viewModelKeys.isEmpty() ? Collections.emptySet()
                    : viewModelKeys.size() == 1 ? Collections.singleton(viewModelKeys.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(viewModelKeys));

            // The view model builder shares this activity's singleton and retained components.
            return new z5.a_2.c_2(application, keySet, new ViewModelComponentBuilder(this.singletonComponent,
                    this.retainedComponent));
        }

        @Override
        public y5.c_2 k() {
            return new FragmentComponentBuilder(singletonComponent, retainedComponent, self);
        }

        @Override
        public void injectCharacterDetail(CharacterDetailActivity characterDetailActivity) {
            // Each injection creates new factory objects that hold this activity component.
            characterDetailActivity.characterDetailViewModelFactory = new CharacterDetailFactory(this);
            characterDetailActivity.itemViewModelFactory = new ItemViewModelFactory(this);
        }

        @Override
        public void injectCreateCharacter(CreateCharacterActivity createCharacterActivity) {
        }

        @Override
        public void injectCreateItem(CreateItemActivity createItemActivity) {
            createItemActivity.itemViewModelFactory = new ItemViewModelFactory(this);
        }

        @Override
        public void injectIntro(IntroActivity introActivity) {
        }

        @Override
        public void injectMain(MainActivity mainActivity) {
        }

        @Override
        public void injectSettings(SettingsActivity settingsActivity) {
            AppDatabase database = this.singletonComponent.appDatabaseProvider.get();
        }

        @Override
        public void injectTagManager(TagManagerActivity tagManagerActivity) {
        }

        @Override
        public void injectValidateRuneWord(ValidateRuneWordActivity validateRuneWordActivity) {
            validateRuneWordActivity.itemViewModelFactory = new ItemViewModelFactory(this);
        }

        @Override
        public void injectValidateSetItem(ValidateSetItemActivity validateSetItemActivity) {
            validateSetItemActivity.itemViewModelFactory = new ItemViewModelFactory(this);
        }
    }

    public static final class FragmentComponentBuilder implements y5.c_2 {

        public final AppComponent singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;
        public final ActivityComponentImpl activityComponent;

        public Fragment fragment;

        public FragmentComponentBuilder(AppComponent startVipParam,
                                        ActivityRetainedComponentImpl retainedComponentImpl,
                                        ActivityComponentImpl activityCImpl) {

            this.singletonComponent = startVipParam;
            this.retainedComponent = retainedComponentImpl;
            this.activityComponent = activityCImpl;
        }
    }

    public static final class FragmentComponentImpl extends FragmentComponent {

        public final ActivityComponentImpl activityComponent;

        public FragmentComponentImpl(AppComponent component,
                                     ActivityRetainedComponentImpl retainedComponentImpl,
                                     ActivityComponentImpl activityComponentImpl,
                                     Fragment fragment) {

            this.activityComponent = activityComponentImpl;
        }

        @Override
        public z5.a_2.c_2 a() {
            // Fragments reuse their activity's result, so a fragment and its activity see the same
            // key set.
            return activityComponent.a();
        }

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

    @Override
    public void inject(App app) {

    }

    /**
     * Opens the Room database for the whole app. Every call on the unwrapped provider builds a
     * full new instance.
     */
    public static final class AppDatabaseProvider<T> implements u6.a_2<T> {

        public final AppComponent component;

        public AppDatabaseProvider(AppComponent param, int providerIndex) {

            this.component = param;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {

            // Fails with this message when the application context module holds no context.
            Context context = component.applicationContextModule.a;
            Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
            w.d_2.f(context, "context");
            w.d_2.f(context, "context");

            RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
            RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.TRUNCATE;
            // Two migrations are registered. Adding one means growing the array and the loop bound
            // of 2 together.
            i1.b_2[] migrations = new i1.b_2[2];
            migrations[0] = Migrations.FIRST;
            migrations[1] = Migrations.SECOND;
            HashSet migrationVersions = new HashSet<>();
            for (int i = 0; i < 2; i++) {
                i1.b_2 migration = migrations[i];
                migrationVersions.add(migration.a);
                migrationVersions.add(migration.b);
            }
            migrationContainer.a(migrations);

            RoomDatabase.JournalMode writeAheadLogging = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
            Executor ioExecutor = m.a_2.c;
            m1.c_2 openHelperFactory = new m1.c_2();
            // The file name fixes which database file is opened; changing it starts from an empty
            // file. The same executor is passed in both executor positions.
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, "diablo2_storage.db",
                    openHelperFactory, migrationContainer, null, false, journalMode, ioExecutor, ioExecutor,
                    null, true, false, null, null, null, null, null, null);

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
                // newInstance needs an accessible no-argument constructor. Each of the three
                // failures is rethrown as a RuntimeException with its own message.
                instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                        AppDatabase.class.getClassLoader()).newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(a.f_2.a("cannot find implementation for ")
                        .append(AppDatabase.class.getCanonicalName()).append(". ").append(implName)
                        .append(" does not exist").toString());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(a.f_2.a("Cannot access the constructor")
                        .append(AppDatabase.class.getCanonicalName()).toString());
            } catch (InstantiationException e) {
                throw new RuntimeException(a.f_2.a("Failed to create an instance of ")
                        .append(AppDatabase.class.getCanonicalName()).toString());
            }

            // The steps below must run before the instance is handed out. They fill database.h and
            // database.m and reject mismatched specs or converters.
            RoomDatabase database = (RoomDatabase) instance;
            database.d = database.d(configuration);

            // Every required auto migration spec must be provided exactly by the configuration
            Set requiredSpecs = database.f();
            BitSet usedSpecs = new BitSet();
            Iterator iterator = requiredSpecs.iterator();
            while (iterator.hasNext()) {
                Class specClass = (Class) iterator.next();
                int foundIndex = -1;
                // Searches from the last configured spec down, so when several configured specs
                // match the required class, the last-added one wins. Its index is marked as used.
                for (int i = configuration.f.size() - 1; i >= 0; i--) {
                    if (specClass.isAssignableFrom(configuration.f.get(i).getClass())) {
                        usedSpecs.set(i);
                        foundIndex = i;
                        break;
                    }
                }
                // A required spec with no assignable configured instance stops the build. With no
                // configured specs this happens for the first required one.
                if (foundIndex < 0) {
                    throw new IllegalArgumentException(a1.a_2.a(specClass,
                            a.f_2.a("A required auto migration spec ("),
                            ") is missing in the database configuration."));
                }
                // The chosen spec is recorded under the required class; database.e reads these
                // entries below.
                database.h.put(specClass, configuration.f.get(foundIndex));
            }
            // Every configured spec must have been claimed by some required class. A spare spec
            // fails the build even when all required ones were found.
            for (int i = configuration.f.size() - 1; i >= 0; i--) {
                if (!usedSpecs.get(i)) {
                    throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                }
            }
            // An auto migration is added only when the container has no entry for its key yet, so
            // the migrations registered explicitly above take precedence.
            for (i1.b_2 autoMigration : database.e(database.h)) {
                if (!Collections.unmodifiableMap(configuration.d.a).containsKey(autoMigration.a)) {
                    configuration.d.a(autoMigration);
                }
            }

            r_2 copyOpenHelper = database.n(r_2.class, database.d);
            if (copyOpenHelper != null) {
                // Only set when database.n finds an r_2 helper in the open helper chain.
                copyOpenHelper.t = configuration;
            }
            if (database.n(h1.g_2.class, database.d) != null) {
                Objects.requireNonNull(database.e);
                throw null;
            }

            // Write-ahead logging is enabled only when configuration.g equals WRITE_AHEAD_LOGGING.
            // It is turned off otherwise.
            boolean writeAheadLoggingEnabled = configuration.g == writeAheadLogging;
            database.d.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
            database.g = null;
            database.b = configuration.h;
            database.c = new u_2(configuration.i);
            database.f = false;

            // Every required type converter must be provided exactly by the configuration
            Map requiredConverters = database.g();
            BitSet usedConverters = new BitSet();
            for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
                Class daoClass = (Class) entry.getKey();
                for (Class converterClass : (List<Class>) entry.getValue()) {
                    // Same rule as for auto migration specs: search from the last configured
                    // converter down, mark the match, and let the last-added one win.
                    int i = configuration.e.size() - 1;
                    while (true) {
                        if (i < 0) {
                            // -1 marks "not found" for the check that follows the loop.
                            i = -1;
                            break;
                        }
                        if (converterClass.isAssignableFrom(configuration.e.get(i).getClass())) {
                            usedConverters.set(i);
                            break;
                        }
                        i--;
                    }
                    // A missing converter stops the build; the message names both the converter
                    // and the class that needs it.
                    if (i < 0) {
                        throw new IllegalArgumentException(a1.a_2.a(daoClass,
                                new StringBuilder().append("A required type converter (").append(converterClass)
                                        .append(") for "),
                                " is missing in the database configuration."));
                    }
                    // Recorded under the required converter class. A converter required by several
                    // classes is stored again under the same key.
                    database.m.put(converterClass, configuration.e.get(i));
                }
            }
            // Any configured converter that no required class claimed fails the build. The
            // configured list must therefore match the required ones exactly.
            for (int i = configuration.e.size() - 1; i >= 0; i--) {
                if (!usedConverters.get(i)) {
                    Object converter = configuration.e.get(i);
                    throw new IllegalArgumentException("Unexpected type converter " + converter
                            + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                }
            }
            return (T) database;
        }
    }
}
