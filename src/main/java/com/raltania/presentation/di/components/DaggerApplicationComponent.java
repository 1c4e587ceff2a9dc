/*
 * Builds the application-wide object graph and hands out its shared services: the Android
 * Application, preferences, the HTTP stack, thread executors, the Repository and ChatOperations.
 * Builder collects the modules, requiring only ApplicationModule and default-constructing the
 * rest, then the constructor runs initialize once, which wires every Provider field in dependency
 * order. Providers wrapped in DoubleCheck build their object on the first get() and return that
 * same instance afterwards, while the unwrapped ones build a new object on every get(). The public
 * accessors just call get() on the matching provider, so nothing is constructed until it is first
 * requested.
 */
package com.raltania.presentation.di.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.raltania.data.DefaultRepository;
import com.raltania.data.DefaultRepository_Factory;
import com.raltania.data.executor.JobExecutor_Factory;
import com.raltania.data.local.Cache;
import com.raltania.data.local.SharedPreferencesStorage;
import com.raltania.data.local.SharedPreferencesStorage_Factory;
import com.raltania.data.model.mapper.CacheRealEstatesMapper_Factory;
import com.raltania.data.model.mapper.EmailLoginDataMapper;
import com.raltania.data.model.mapper.EmailLoginDataMapper_Factory;
import com.raltania.data.model.mapper.EmailRegistrationDataMapper;
import com.raltania.data.model.mapper.EmailRegistrationDataMapper_Factory;
import com.raltania.data.model.mapper.ErrorParser;
import com.raltania.data.model.mapper.ErrorParser_Factory;
import com.raltania.data.model.mapper.FacebookLoginDataMapper;
import com.raltania.data.model.mapper.FacebookLoginDataMapper_Factory;
import com.raltania.data.model.mapper.ForgotPasswordDataMapper;
import com.raltania.data.model.mapper.ForgotPasswordDataMapper_Factory;
import com.raltania.data.model.mapper.GetProposalByIdMapper_Factory;
import com.raltania.data.model.mapper.GetProposalsByUserIdMapper;
import com.raltania.data.model.mapper.GetProposalsByUserIdMapper_Factory;
import com.raltania.data.model.mapper.GetProposalsFromBoundsMapper;
import com.raltania.data.model.mapper.GetProposalsFromBoundsMapper_Factory;
import com.raltania.data.model.mapper.GetUserProfileDataMapper;
import com.raltania.data.model.mapper.GetUserProfileDataMapper_Factory;
import com.raltania.data.model.mapper.GoogleLoginDataMapper;
import com.raltania.data.model.mapper.GoogleLoginDataMapper_Factory;
import com.raltania.data.model.mapper.InstagramLoginDataMapper;
import com.raltania.data.model.mapper.InstagramLoginDataMapper_Factory;
import com.raltania.data.model.mapper.LinkedInLoginDataMapper;
import com.raltania.data.model.mapper.LinkedInLoginDataMapper_Factory;
import com.raltania.data.model.mapper.PostRealEstateDataMapper;
import com.raltania.data.model.mapper.PostRealEstateDataMapper_Factory;
import com.raltania.data.model.mapper.SearchProposalsMapper;
import com.raltania.data.model.mapper.SearchProposalsMapper_Factory;
import com.raltania.data.model.mapper.TwilioTokenDataMapper;
import com.raltania.data.model.mapper.TwilioTokenDataMapper_Factory;
import com.raltania.data.model.mapper.TwitterLoginDataMapper;
import com.raltania.data.model.mapper.TwitterLoginDataMapper_Factory;
import com.raltania.data.model.mapper.UpdateProfileMapper_Factory;
import com.raltania.data.model.mapper.UpdateRealEstateDataMapper;
import com.raltania.data.model.mapper.UpdateRealEstateDataMapper_Factory;
import com.raltania.data.network.RestApi;
import com.raltania.data.repository.datasource.CacheDataSource;
import com.raltania.data.repository.datasource.CacheDataSource_Factory;
import com.raltania.data.repository.datasource.MemoryDataSource;
import com.raltania.data.repository.datasource.MemoryDataSource_Factory;
import com.raltania.data.repository.datasource.NetworkDataSource;
import com.raltania.data.repository.datasource.NetworkDataSource_Factory;
import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.businesslogic.DefaultChatOperations_Factory;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.repository.Repository;
import com.raltania.presentation.UIThread;
import com.raltania.presentation.UIThread_Factory;
import com.raltania.presentation.di.modules.ApplicationModule;
import com.raltania.presentation.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.raltania.presentation.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.raltania.presentation.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.raltania.presentation.di.modules.ChatModule;
import com.raltania.presentation.di.modules.ChatModule_ProvidesChatHelperFactory;
import com.raltania.presentation.di.modules.DataSourceModule;
import com.raltania.presentation.di.modules.DataSourceModule_ProvideGsonFactory;
import com.raltania.presentation.di.modules.DataSourceModule_ProvidePrefsFactory;
import com.raltania.presentation.di.modules.DataSourceModule_ProvideRepositoryFactory;
import com.raltania.presentation.di.modules.DataSourceModule_ProvideSharedPreferencesFactory;
import com.raltania.presentation.di.modules.DataSourceModule_ProvideUserCacheFactory;
import com.raltania.presentation.di.modules.NetworkModule;
import com.raltania.presentation.di.modules.NetworkModule_ProvideOkhttpClientFactory;
import com.raltania.presentation.di.modules.NetworkModule_ProvideRetrofitServerFactory;
import com.raltania.presentation.di.modules.NetworkModule_ProvidesConnectivityInterceptorFactory;
import com.raltania.presentation.di.modules.NetworkModule_ProvidesGsonFactoryFactory;
import com.raltania.presentation.di.modules.NetworkModule_ProvidesInterceptorDefaultFactory;
import com.raltania.presentation.di.modules.NetworkModule_ProvidesRxJava2CallAdapterFactoryFactory;
import com.raltania.presentation.di.modules.RestApiModule;
import com.raltania.presentation.di.modules.RestApiModule_ProvideRetrofitFactory;
import com.pixplicity.easyprefs.library.Prefs;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements ApplicationComponent so that other components, such as the listener-service one, can
 * pull their singletons from it; each instance of this class holds its own copy of every
 * DoubleCheck-scoped object.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every provider field is assigned only inside initialize, so each is null until the constructor
   * returns and is read afterwards only through get().
   */
  private Provider<Application> provideApplicationContextProvider;

  private Provider<Prefs.Builder> providePrefsProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Interceptor> providesInterceptorDefaultProvider;

  private Provider<NetworkModule.ConnectivityInterceptor> providesConnectivityInterceptorProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<GsonConverterFactory> providesGsonFactoryProvider;

  private Provider<RxJava2CallAdapterFactory> providesRxJava2CallAdapterFactoryProvider;

  private Provider<Retrofit> provideRetrofitServerProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<UIThread> uIThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<RestApi> provideRetrofitProvider;

  private Provider<EmailRegistrationDataMapper> emailRegistrationDataMapperProvider;

  private Provider<TwitterLoginDataMapper> twitterLoginDataMapperProvider;

  private Provider<LinkedInLoginDataMapper> linkedInLoginDataMapperProvider;

  private Provider<GoogleLoginDataMapper> googleLoginDataMapperProvider;

  private Provider<FacebookLoginDataMapper> facebookLoginDataMapperProvider;

  private Provider<InstagramLoginDataMapper> instagramLoginDataMapperProvider;

  private Provider<EmailLoginDataMapper> emailLoginDataMapperProvider;

  /**
   * Unscoped, so each mapper that takes it receives its own ErrorParser, all of them built over
   * the single cached Retrofit instance.
   */
  private Provider<ErrorParser> errorParserProvider;

  private Provider<ForgotPasswordDataMapper> forgotPasswordDataMapperProvider;

  private Provider<GetUserProfileDataMapper> getUserProfileDataMapperProvider;

  private Provider<Cache> provideUserCacheProvider;

  /**
   * Unscoped: NetworkDataSource, MemoryDataSource and DefaultRepository each get a separate
   * CacheDataSource, yet all of them wrap the one Cache held by provideUserCacheProvider.
   */
  private Provider<CacheDataSource> cacheDataSourceProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  private Provider<MemoryDataSource> memoryDataSourceProvider;

  private Provider<GetProposalsFromBoundsMapper> getProposalsFromBoundsMapperProvider;

  private Provider<GetProposalsByUserIdMapper> getProposalsByUserIdMapperProvider;

  private Provider<SearchProposalsMapper> searchProposalsMapperProvider;

  private Provider<NetworkDataSource> networkDataSourceProvider;

  private Provider<TwilioTokenDataMapper> twilioTokenDataMapperProvider;

  private Provider<PostRealEstateDataMapper> postRealEstateDataMapperProvider;

  private Provider<UpdateRealEstateDataMapper> updateRealEstateDataMapperProvider;

  private Provider<DefaultRepository> defaultRepositoryProvider;

  /**
   * Scoped wrapper around defaultRepositoryProvider; this is what makes the Repository a single
   * instance per component even though DefaultRepository itself is built by an unscoped factory.
   */
  private Provider<Repository> provideRepositoryProvider;

  private Provider<ChatOperations> providesChatHelperProvider;

  /**
   * Private so instances come only from Builder.build(), which has already filled in every module
   * that initialize reads.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers so that each one exists before any factory that takes it; create(...)
   * captures the field's value at that moment, so moving a line above the provider it uses would
   * capture null instead of the provider. Only the provider chain is built here, no service
   * objects.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached Application; it comes first because the preferences, connectivity interceptor and
    // user cache factories all take it.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));

    // Both preference providers read the Application from the provider above and are scoped, so
    // every caller shares one Prefs.Builder and one SharedPreferences.
    this.providePrefsProvider =
        DoubleCheck.provider(
            DataSourceModule_ProvidePrefsFactory.create(
                builder.dataSourceModule, provideApplicationContextProvider));

    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            DataSourceModule_ProvideSharedPreferencesFactory.create(
                builder.dataSourceModule, provideApplicationContextProvider));

    // The two interceptors are built separately and both handed to the OkHttp client factory
    // below; the connectivity one also needs the Application.
    this.providesInterceptorDefaultProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesInterceptorDefaultFactory.create(builder.networkModule));

    this.providesConnectivityInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesConnectivityInterceptorFactory.create(
                builder.networkModule, provideApplicationContextProvider));

    // One OkHttpClient per component combining both interceptors; the Retrofit factory takes it
    // together with the Gson converter and RxJava2 call adapter factories set up next.
    this.provideOkhttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkhttpClientFactory.create(
                builder.networkModule,
                providesInterceptorDefaultProvider,
                providesConnectivityInterceptorProvider));

    this.providesGsonFactoryProvider =
        DoubleCheck.provider(NetworkModule_ProvidesGsonFactoryFactory.create(builder.networkModule));

    this.providesRxJava2CallAdapterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesRxJava2CallAdapterFactoryFactory.create(builder.networkModule));

    // Single Retrofit instance shared by the RestApi, every ErrorParser and the retrofit()
    // accessor.
    this.provideRetrofitServerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitServerFactory.create(
                builder.networkModule,
                provideOkhttpClientProvider,
                providesGsonFactoryProvider,
                providesRxJava2CallAdapterFactoryProvider));

    // JobExecutor_Factory is passed unscoped, but the DoubleCheck wrapper makes the module's
    // provide method run once, so one ThreadExecutor serves the whole component, including the
    // user cache.
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                builder.applicationModule, JobExecutor_Factory.create()));

    // UIThread is cached here and handed to ApplicationModule, which supplies the
    // PostExecutionThread from it.
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());

    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                builder.applicationModule, uIThreadProvider));

    // This field holds the RestApi built by RestApiModule from the shared Retrofit; the Retrofit
    // instance itself is provideRetrofitServerProvider.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            RestApiModule_ProvideRetrofitFactory.create(
                builder.restApiModule, provideRetrofitServerProvider));

    // The seven mappers from here through emailLoginDataMapperProvider take no constructor
    // dependencies and a no-op members injector, so each get() returns a fresh object with no
    // fields injected after construction.
    this.emailRegistrationDataMapperProvider =
        EmailRegistrationDataMapper_Factory.create(
            MembersInjectors.noOp());

    this.twitterLoginDataMapperProvider =
        TwitterLoginDataMapper_Factory.create(
            MembersInjectors.noOp());

    this.linkedInLoginDataMapperProvider =
        LinkedInLoginDataMapper_Factory.create(
            MembersInjectors.noOp());

    this.googleLoginDataMapperProvider =
        GoogleLoginDataMapper_Factory.create(
            MembersInjectors.noOp());

    this.facebookLoginDataMapperProvider =
        FacebookLoginDataMapper_Factory.create(
            MembersInjectors.noOp());

    this.instagramLoginDataMapperProvider =
        InstagramLoginDataMapper_Factory.create(
            MembersInjectors.noOp());

    this.emailLoginDataMapperProvider =
        EmailLoginDataMapper_Factory.create(
            MembersInjectors.noOp());

    this.errorParserProvider =
        ErrorParser_Factory.create(provideRetrofitServerProvider);

    this.forgotPasswordDataMapperProvider =
        ForgotPasswordDataMapper_Factory.create(errorParserProvider);

    this.getUserProfileDataMapperProvider =
        GetUserProfileDataMapper_Factory.create(errorParserProvider);

    // Scoped Cache built from the Application and the shared ThreadExecutor, which is why the
    // executor provider has to be set up earlier.
    this.provideUserCacheProvider =
        DoubleCheck.provider(
            DataSourceModule_ProvideUserCacheFactory.create(
                builder.dataSourceModule,
                provideApplicationContextProvider,
                provideThreadExecutorProvider));

    this.cacheDataSourceProvider =
        CacheDataSource_Factory.create(provideUserCacheProvider);

    // This Gson comes from DataSourceModule and is separate from NetworkModule's converter
    // factory; in this graph it is passed only to SharedPreferencesStorage.
    this.provideGsonProvider =
        DoubleCheck.provider(DataSourceModule_ProvideGsonFactory.create(builder.dataSourceModule));

    this.sharedPreferencesStorageProvider =
        SharedPreferencesStorage_Factory.create(
            provideSharedPreferencesProvider, provideGsonProvider);

    // Both inputs are unscoped, so each MemoryDataSource gets new wrapper objects over the same
    // SharedPreferences and Cache.
    this.memoryDataSourceProvider =
        MemoryDataSource_Factory.create(
            sharedPreferencesStorageProvider, cacheDataSourceProvider);

    this.getProposalsFromBoundsMapperProvider =
        GetProposalsFromBoundsMapper_Factory.create(errorParserProvider);

    this.getProposalsByUserIdMapperProvider =
        GetProposalsByUserIdMapper_Factory.create(errorParserProvider);

    this.searchProposalsMapperProvider =
        SearchProposalsMapper_Factory.create(errorParserProvider);

    // NetworkDataSource takes 18 providers in the order its factory declares; the last three are
    // unscoped factories created inline, so this object and DefaultRepository get separate factory
    // instances for those mappers.
    this.networkDataSourceProvider =
        NetworkDataSource_Factory.create(
            provideRetrofitProvider,
            emailRegistrationDataMapperProvider,
            twitterLoginDataMapperProvider,
            linkedInLoginDataMapperProvider,
            googleLoginDataMapperProvider,
            facebookLoginDataMapperProvider,
            instagramLoginDataMapperProvider,
            emailLoginDataMapperProvider,
            forgotPasswordDataMapperProvider,
            getUserProfileDataMapperProvider,
            cacheDataSourceProvider,
            memoryDataSourceProvider,
            getProposalsFromBoundsMapperProvider,
            getProposalsByUserIdMapperProvider,
            searchProposalsMapperProvider,
            CacheRealEstatesMapper_Factory.create(),
            GetProposalByIdMapper_Factory.create(),
            UpdateProfileMapper_Factory.create());

    this.twilioTokenDataMapperProvider =
        TwilioTokenDataMapper_Factory.create(errorParserProvider);

    this.postRealEstateDataMapperProvider =
        PostRealEstateDataMapper_Factory.create(errorParserProvider);

    this.updateRealEstateDataMapperProvider =
        UpdateRealEstateDataMapper_Factory.create(errorParserProvider);

    // DefaultRepository takes 21 providers, including the data sources and many of the same
    // unscoped mappers as NetworkDataSource, so it holds its own mapper instances rather than
    // sharing them. The order differs from NetworkDataSource's list, with email login ahead of the
    // other login mappers, so follow the factory signature when editing.
    this.defaultRepositoryProvider =
        DefaultRepository_Factory.create(
            networkDataSourceProvider,
            cacheDataSourceProvider,
            memoryDataSourceProvider,
            emailRegistrationDataMapperProvider,
            emailLoginDataMapperProvider,
            twitterLoginDataMapperProvider,
            linkedInLoginDataMapperProvider,
            googleLoginDataMapperProvider,
            facebookLoginDataMapperProvider,
            instagramLoginDataMapperProvider,
            forgotPasswordDataMapperProvider,
            getUserProfileDataMapperProvider,
            twilioTokenDataMapperProvider,
            postRealEstateDataMapperProvider,
            getProposalsFromBoundsMapperProvider,
            getProposalsByUserIdMapperProvider,
            CacheRealEstatesMapper_Factory.create(),
            searchProposalsMapperProvider,
            updateRealEstateDataMapperProvider,
            GetProposalByIdMapper_Factory.create(),
            UpdateProfileMapper_Factory.create());

    this.provideRepositoryProvider =
        DoubleCheck.provider(
            DataSourceModule_ProvideRepositoryFactory.create(
                builder.dataSourceModule, defaultRepositoryProvider));

    // ChatOperations built once from DefaultChatOperations through ChatModule; it depends on
    // nothing else in this graph.
    this.providesChatHelperProvider =
        DoubleCheck.provider(
            ChatModule_ProvidesChatHelperFactory.create(
                builder.chatModule, DefaultChatOperations_Factory.create()));
  }

  /**
   * Every accessor returns the cached instance from a scoped provider, so repeated calls yield the
   * same object; the first call may build a whole chain, for example userRepository() first builds
   * the network, cache and mapper objects behind it.
   */
  @Override
  public Application applicationContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public Prefs.Builder prefs() {
    return providePrefsProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  /**
   * Returns the Retrofit instance itself, not the RestApi built from it.
   */
  @Override
  public Retrofit retrofit() {
    return provideRetrofitServerProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public Repository userRepository() {
    return provideRepositoryProvider.get();
  }

  @Override
  public ChatOperations chatOperations() {
    return providesChatHelperProvider.get();
  }

  /**
   * Holds module instances until build(); setters may be called in any order, and calling one
   * again keeps the last module given.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private RestApiModule restApiModule;

    private DataSourceModule dataSourceModule;

    private ChatModule chatModule;

    private Builder() {}

    /**
     * ApplicationModule has no default, so build() throws IllegalStateException without it; the
     * other four modules are created with their no-argument constructors when left unset.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are written back into the builder, so calling build() again reuses these same
      // module objects in the new component.
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (restApiModule == null) {
        this.restApiModule = new RestApiModule();
      }
      if (chatModule == null) {
        this.chatModule = new ChatModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Each setter rejects null with a NullPointerException from Preconditions.checkNotNull, so a
     * module can be unset only if its setter is never called.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder restApiModule(RestApiModule restApiModule) {
      this.restApiModule = Preconditions.checkNotNull(restApiModule);
      return this;
    }

    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      this.dataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    public Builder chatModule(ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }
  }
}
