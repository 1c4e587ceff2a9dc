/*
 * Builds DefaultRepository instances for Dagger by holding one javax.inject Provider per
 * constructor dependency: three data sources (network, cache, memory) and eighteen mappers. The
 * graph obtains the factory through create, which only stores the providers. Nothing is resolved
 * until get is called; then every provider is asked for its value in a fixed order, and the
 * results are passed by position to the DefaultRepository constructor. newDefaultRepository does
 * the same construction from objects that are already resolved. The only state is the final
 * provider references, so one factory instance can serve any number of get calls.
 */
package com.raltania.data;

import com.raltania.data.model.mapper.CacheRealEstatesMapper;
import com.raltania.data.model.mapper.EmailLoginDataMapper;
import com.raltania.data.model.mapper.EmailRegistrationDataMapper;
import com.raltania.data.model.mapper.FacebookLoginDataMapper;
import com.raltania.data.model.mapper.ForgotPasswordDataMapper;
import com.raltania.data.model.mapper.GetProposalByIdMapper;
import com.raltania.data.model.mapper.GetProposalsByUserIdMapper;
import com.raltania.data.model.mapper.GetProposalsFromBoundsMapper;
import com.raltania.data.model.mapper.GetUserProfileDataMapper;
import com.raltania.data.model.mapper.GoogleLoginDataMapper;
import com.raltania.data.model.mapper.InstagramLoginDataMapper;
import com.raltania.data.model.mapper.LinkedInLoginDataMapper;
import com.raltania.data.model.mapper.PostRealEstateDataMapper;
import com.raltania.data.model.mapper.SearchProposalsMapper;
import com.raltania.data.model.mapper.TwilioTokenDataMapper;
import com.raltania.data.model.mapper.TwitterLoginDataMapper;
import com.raltania.data.model.mapper.UpdateProfileMapper;
import com.raltania.data.model.mapper.UpdateRealEstateDataMapper;
import com.raltania.data.repository.datasource.CacheDataSource;
import com.raltania.data.repository.datasource.MemoryDataSource;
import com.raltania.data.repository.datasource.NetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory<DefaultRepository>, so Dagger can use it wherever a Provider of the
 * repository is needed; the class is final and has no mutable fields.
 */
public final class DefaultRepository_Factory implements Factory<DefaultRepository> {
  /**
   * Supplies the network data source; like every field below, it is set once in the constructor
   * and read only in get.
   */
  private final Provider<NetworkDataSource> networkDataSourceProvider;

  /**
   * Supplies the cache data source, passed as the second constructor argument.
   */
  private final Provider<CacheDataSource> cacheDataSourceProvider;

  /**
   * Supplies the memory data source, passed third; the three data sources come before all mappers
   * in every argument list of this class.
   */
  private final Provider<MemoryDataSource> memoryDataSourceProvider;

  /**
   * First of the eighteen mapper providers; field order from here on matches the argument order
   * handed to DefaultRepository. Every dependency has a distinct type, so a mismatch between this
   * order and the DefaultRepository constructor fails to compile rather than silently swapping two
   * dependencies.
   */
  private final Provider<EmailRegistrationDataMapper> mapperEmailRegistrationProvider;

  private final Provider<EmailLoginDataMapper> mapperEmailLoginProvider;

  private final Provider<TwitterLoginDataMapper> mapperTwitterProvider;

  private final Provider<LinkedInLoginDataMapper> mapperLinkedInProvider;

  private final Provider<GoogleLoginDataMapper> mapperGoogleProvider;

  private final Provider<FacebookLoginDataMapper> mapperFacebookProvider;

  private final Provider<InstagramLoginDataMapper> mapperInstagramProvider;

  private final Provider<ForgotPasswordDataMapper> mapperForgotPasswordProvider;

  private final Provider<GetUserProfileDataMapper> mapperUserProfileProvider;

  private final Provider<TwilioTokenDataMapper> mapperTwilioProvider;

  private final Provider<PostRealEstateDataMapper> mapperPostRealEstateProvider;

  /**
   * The proposal-related mappers follow the login, profile and posting mappers, and the same
   * grouping repeats in the constructor, get, create and newDefaultRepository.
   */
  private final Provider<GetProposalsFromBoundsMapper> getProposalsFromBoundsMapperProvider;

  private final Provider<GetProposalsByUserIdMapper> getProposalsByUserIdMapperProvider;

  private final Provider<CacheRealEstatesMapper> cacheRealEstatesMapperProvider;

  private final Provider<SearchProposalsMapper> searchProposalsMapperProvider;

  private final Provider<UpdateRealEstateDataMapper> updateRealEstateDataMapperProvider;

  private final Provider<GetProposalByIdMapper> getProposalByIdMapperProvider;

  private final Provider<UpdateProfileMapper> updateProfileMapperProvider;

  /**
   * Stores the twenty-one providers without calling any of them, so building the factory triggers
   * no dependency construction. A null provider is accepted here and only surfaces as a
   * NullPointerException when get dereferences it.
   */
  public DefaultRepository_Factory(
      Provider<NetworkDataSource> networkDataSourceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider,
      Provider<MemoryDataSource> memoryDataSourceProvider,
      Provider<EmailRegistrationDataMapper> mapperEmailRegistrationProvider,
      Provider<EmailLoginDataMapper> mapperEmailLoginProvider,
      Provider<TwitterLoginDataMapper> mapperTwitterProvider,
      Provider<LinkedInLoginDataMapper> mapperLinkedInProvider,
      Provider<GoogleLoginDataMapper> mapperGoogleProvider,
      Provider<FacebookLoginDataMapper> mapperFacebookProvider,
      Provider<InstagramLoginDataMapper> mapperInstagramProvider,
      Provider<ForgotPasswordDataMapper> mapperForgotPasswordProvider,
      Provider<GetUserProfileDataMapper> mapperUserProfileProvider,
      Provider<TwilioTokenDataMapper> mapperTwilioProvider,
      Provider<PostRealEstateDataMapper> mapperPostRealEstateProvider,
      Provider<GetProposalsFromBoundsMapper> getProposalsFromBoundsMapperProvider,
      Provider<GetProposalsByUserIdMapper> getProposalsByUserIdMapperProvider,
      Provider<CacheRealEstatesMapper> cacheRealEstatesMapperProvider,
      Provider<SearchProposalsMapper> searchProposalsMapperProvider,
      Provider<UpdateRealEstateDataMapper> updateRealEstateDataMapperProvider,
      Provider<GetProposalByIdMapper> getProposalByIdMapperProvider,
      Provider<UpdateProfileMapper> updateProfileMapperProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.mapperEmailRegistrationProvider = mapperEmailRegistrationProvider;
    this.mapperEmailLoginProvider = mapperEmailLoginProvider;
    this.mapperTwitterProvider = mapperTwitterProvider;
    this.mapperLinkedInProvider = mapperLinkedInProvider;
    this.mapperGoogleProvider = mapperGoogleProvider;
    this.mapperFacebookProvider = mapperFacebookProvider;
    this.mapperInstagramProvider = mapperInstagramProvider;
    this.mapperForgotPasswordProvider = mapperForgotPasswordProvider;
    this.mapperUserProfileProvider = mapperUserProfileProvider;
    this.mapperTwilioProvider = mapperTwilioProvider;
    this.mapperPostRealEstateProvider = mapperPostRealEstateProvider;
    this.getProposalsFromBoundsMapperProvider = getProposalsFromBoundsMapperProvider;
    this.getProposalsByUserIdMapperProvider = getProposalsByUserIdMapperProvider;
    this.cacheRealEstatesMapperProvider = cacheRealEstatesMapperProvider;
    this.searchProposalsMapperProvider = searchProposalsMapperProvider;
    this.updateRealEstateDataMapperProvider = updateRealEstateDataMapperProvider;
    this.getProposalByIdMapperProvider = getProposalByIdMapperProvider;
    this.updateProfileMapperProvider = updateProfileMapperProvider;
  }

  /**
   * Each call constructs a new DefaultRepository; whether the dependencies inside it are shared
   * between calls depends on how each Provider is scoped, not on this factory.
   */
  @Override
  public DefaultRepository get() {
    // Providers are queried left to right in argument order, so the network, cache and memory
    // sources are resolved before any mapper; if one provider throws, the later ones are never
    // asked and no repository is built.
    return new DefaultRepository(
        networkDataSourceProvider.get(),
        cacheDataSourceProvider.get(),
        memoryDataSourceProvider.get(),
        mapperEmailRegistrationProvider.get(),
        mapperEmailLoginProvider.get(),
        mapperTwitterProvider.get(),
        mapperLinkedInProvider.get(),
        mapperGoogleProvider.get(),
        mapperFacebookProvider.get(),
        mapperInstagramProvider.get(),
        mapperForgotPasswordProvider.get(),
        mapperUserProfileProvider.get(),
        mapperTwilioProvider.get(),
        mapperPostRealEstateProvider.get(),
        getProposalsFromBoundsMapperProvider.get(),
        getProposalsByUserIdMapperProvider.get(),
        cacheRealEstatesMapperProvider.get(),
        searchProposalsMapperProvider.get(),
        updateRealEstateDataMapperProvider.get(),
        getProposalByIdMapperProvider.get(),
        updateProfileMapperProvider.get());
  }

  /**
   * Returns the factory typed as Factory<DefaultRepository> and performs no checks on its
   * arguments.
   */
  public static Factory<DefaultRepository> create(
      Provider<NetworkDataSource> networkDataSourceProvider,
      Provider<CacheDataSource> cacheDataSourceProvider,
      Provider<MemoryDataSource> memoryDataSourceProvider,
      Provider<EmailRegistrationDataMapper> mapperEmailRegistrationProvider,
      Provider<EmailLoginDataMapper> mapperEmailLoginProvider,
      Provider<TwitterLoginDataMapper> mapperTwitterProvider,
      Provider<LinkedInLoginDataMapper> mapperLinkedInProvider,
      Provider<GoogleLoginDataMapper> mapperGoogleProvider,
      Provider<FacebookLoginDataMapper> mapperFacebookProvider,
      Provider<InstagramLoginDataMapper> mapperInstagramProvider,
      Provider<ForgotPasswordDataMapper> mapperForgotPasswordProvider,
      Provider<GetUserProfileDataMapper> mapperUserProfileProvider,
      Provider<TwilioTokenDataMapper> mapperTwilioProvider,
      Provider<PostRealEstateDataMapper> mapperPostRealEstateProvider,
      Provider<GetProposalsFromBoundsMapper> getProposalsFromBoundsMapperProvider,
      Provider<GetProposalsByUserIdMapper> getProposalsByUserIdMapperProvider,
      Provider<CacheRealEstatesMapper> cacheRealEstatesMapperProvider,
      Provider<SearchProposalsMapper> searchProposalsMapperProvider,
      Provider<UpdateRealEstateDataMapper> updateRealEstateDataMapperProvider,
      Provider<GetProposalByIdMapper> getProposalByIdMapperProvider,
      Provider<UpdateProfileMapper> updateProfileMapperProvider) {
    // Passes the providers through unchanged, in the order the constructor declares them.
    return new DefaultRepository_Factory(
        networkDataSourceProvider,
        cacheDataSourceProvider,
        memoryDataSourceProvider,
        mapperEmailRegistrationProvider,
        mapperEmailLoginProvider,
        mapperTwitterProvider,
        mapperLinkedInProvider,
        mapperGoogleProvider,
        mapperFacebookProvider,
        mapperInstagramProvider,
        mapperForgotPasswordProvider,
        mapperUserProfileProvider,
        mapperTwilioProvider,
        mapperPostRealEstateProvider,
        getProposalsFromBoundsMapperProvider,
        getProposalsByUserIdMapperProvider,
        cacheRealEstatesMapperProvider,
        searchProposalsMapperProvider,
        updateRealEstateDataMapperProvider,
        getProposalByIdMapperProvider,
        updateProfileMapperProvider);
  }

  /**
   * Builds a repository from instances that are already resolved, with no Provider lookups; each
   * call yields a new DefaultRepository.
   */
  public static DefaultRepository newDefaultRepository(
      NetworkDataSource networkDataSource,
      CacheDataSource cacheDataSource,
      MemoryDataSource memoryDataSource,
      EmailRegistrationDataMapper mapperEmailRegistration,
      EmailLoginDataMapper mapperEmailLogin,
      TwitterLoginDataMapper mapperTwitter,
      LinkedInLoginDataMapper mapperLinkedIn,
      GoogleLoginDataMapper mapperGoogle,
      FacebookLoginDataMapper mapperFacebook,
      InstagramLoginDataMapper mapperInstagram,
      ForgotPasswordDataMapper mapperForgotPassword,
      GetUserProfileDataMapper mapperUserProfile,
      TwilioTokenDataMapper mapperTwilio,
      PostRealEstateDataMapper mapperPostRealEstate,
      GetProposalsFromBoundsMapper getProposalsFromBoundsMapper,
      GetProposalsByUserIdMapper getProposalsByUserIdMapper,
      CacheRealEstatesMapper cacheRealEstatesMapper,
      SearchProposalsMapper searchProposalsMapper,
      UpdateRealEstateDataMapper updateRealEstateDataMapper,
      GetProposalByIdMapper getProposalByIdMapper,
      UpdateProfileMapper updateProfileMapper) {
    // Argument order is identical to get, so both construction routes wire a repository the same
    // way from equivalent inputs.
    return new DefaultRepository(
        networkDataSource,
        cacheDataSource,
        memoryDataSource,
        mapperEmailRegistration,
        mapperEmailLogin,
        mapperTwitter,
        mapperLinkedIn,
        mapperGoogle,
        mapperFacebook,
        mapperInstagram,
        mapperForgotPassword,
        mapperUserProfile,
        mapperTwilio,
        mapperPostRealEstate,
        getProposalsFromBoundsMapper,
        getProposalsByUserIdMapper,
        cacheRealEstatesMapper,
        searchProposalsMapper,
        updateRealEstateDataMapper,
        getProposalByIdMapper,
        updateProfileMapper);
  }
}
