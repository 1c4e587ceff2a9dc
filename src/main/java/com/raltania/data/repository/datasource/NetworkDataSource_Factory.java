/*
 * Builds NetworkDataSource objects for Dagger. It holds one Provider per constructor argument, and
 * on each get() it asks every provider for a value and passes them to the constructor. The factory
 * keeps no NetworkDataSource of its own, so each get() returns a new one. Whether the dependencies
 * inside are shared or fresh depends on the scope behind each Provider. create() is a static entry
 * point that only forwards the same eighteen providers to the constructor.
 */
package com.raltania.data.repository.datasource;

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
import com.raltania.data.model.mapper.SearchProposalsMapper;
import com.raltania.data.model.mapper.TwitterLoginDataMapper;
import com.raltania.data.model.mapper.UpdateProfileMapper;
import com.raltania.data.network.RestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory is a javax.inject Provider, so a component can hand this object to any code
 * that asks for a Provider<NetworkDataSource>.
 */
public final class NetworkDataSource_Factory implements Factory<NetworkDataSource> {
  /**
   * Each provider field is final and set once. Their order follows NetworkDataSource's constructor
   * parameters, not its field order.
   */
  private final Provider<RestApi> restApiProvider;

  private final Provider<EmailRegistrationDataMapper> mapperEmailRegistrationProvider;

  private final Provider<TwitterLoginDataMapper> mapperTwitterProvider;

  private final Provider<LinkedInLoginDataMapper> mapperLinkedInProvider;

  private final Provider<GoogleLoginDataMapper> mapperGoogleProvider;

  private final Provider<FacebookLoginDataMapper> mapperFacebookProvider;

  private final Provider<InstagramLoginDataMapper> mapperInstagramProvider;

  private final Provider<EmailLoginDataMapper> mapperEmailLoginProvider;

  private final Provider<ForgotPasswordDataMapper> mapperForgotPasswordProvider;

  private final Provider<GetUserProfileDataMapper> mapperUserProfileProvider;

  /**
   * NetworkDataSource writes tokens and proposal lists into whatever objects these two providers
   * return. If they are unscoped, each NetworkDataSource from get() gets its own store objects.
   */
  private final Provider<CacheDataSource> cacheDataSourceProvider;

  private final Provider<MemoryDataSource> memoryDataSourceProvider;

  private final Provider<GetProposalsFromBoundsMapper> getProposalsFromBoundsMapperProvider;

  private final Provider<GetProposalsByUserIdMapper> getProposalsByUserIdMapperProvider;

  private final Provider<SearchProposalsMapper> searchProposalsMapperProvider;

  private final Provider<CacheRealEstatesMapper> cacheRealEstatesMapperProvider;

  private final Provider<GetProposalByIdMapper> getProposalByIdMapperProvider;

  private final Provider<UpdateProfileMapper> updateProfileMapperProvider;

  /**
   * Providers are stored without null checks and without calling get(), so no dependency is built
   * until the first get().
   */
  public NetworkDataSource_Factory(Provider<RestApi> restApiProvider,
      Provider<EmailRegistrationDataMapper> mapperEmailRegistrationProvider,
      Provider<TwitterLoginDataMapper> mapperTwitterProvider,
      Provider<LinkedInLoginDataMapper> mapperLinkedInProvider,
      Provider<GoogleLoginDataMapper> mapperGoogleProvider,
      Provider<FacebookLoginDataMapper> mapperFacebookProvider,
      Provider<InstagramLoginDataMapper> mapperInstagramProvider,
      Provider<EmailLoginDataMapper> mapperEmailLoginProvider,
      Provider<ForgotPasswordDataMapper> mapperForgotPasswordProvider,
      Provider<GetUserProfileDataMapper> mapperUserProfileProvider,
      Provider<CacheDataSource> cacheDataSourceProvider,
      Provider<MemoryDataSource> memoryDataSourceProvider,
      Provider<GetProposalsFromBoundsMapper> getProposalsFromBoundsMapperProvider,
      Provider<GetProposalsByUserIdMapper> getProposalsByUserIdMapperProvider,
      Provider<SearchProposalsMapper> searchProposalsMapperProvider,
      Provider<CacheRealEstatesMapper> cacheRealEstatesMapperProvider,
      Provider<GetProposalByIdMapper> getProposalByIdMapperProvider,
      Provider<UpdateProfileMapper> updateProfileMapperProvider) {
    this.restApiProvider = restApiProvider;
    this.mapperEmailRegistrationProvider = mapperEmailRegistrationProvider;
    this.mapperTwitterProvider = mapperTwitterProvider;
    this.mapperLinkedInProvider = mapperLinkedInProvider;
    this.mapperGoogleProvider = mapperGoogleProvider;
    this.mapperFacebookProvider = mapperFacebookProvider;
    this.mapperInstagramProvider = mapperInstagramProvider;
    this.mapperEmailLoginProvider = mapperEmailLoginProvider;
    this.mapperForgotPasswordProvider = mapperForgotPasswordProvider;
    this.mapperUserProfileProvider = mapperUserProfileProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.getProposalsFromBoundsMapperProvider = getProposalsFromBoundsMapperProvider;
    this.getProposalsByUserIdMapperProvider = getProposalsByUserIdMapperProvider;
    this.searchProposalsMapperProvider = searchProposalsMapperProvider;
    this.cacheRealEstatesMapperProvider = cacheRealEstatesMapperProvider;
    this.getProposalByIdMapperProvider = getProposalByIdMapperProvider;
    this.updateProfileMapperProvider = updateProfileMapperProvider;
  }

  @Override
  public NetworkDataSource get() {
    // Calls every provider's get() on each invocation, in constructor-argument order, and returns
    // a new NetworkDataSource. An exception from any provider stops construction and propagates to
    // the caller, and any dependencies already obtained in that call are not used.
    return new NetworkDataSource(restApiProvider.get(), mapperEmailRegistrationProvider.get(), mapperTwitterProvider.get(), mapperLinkedInProvider.get(), mapperGoogleProvider.get(), mapperFacebookProvider.get(), mapperInstagramProvider.get(), mapperEmailLoginProvider.get(), mapperForgotPasswordProvider.get(), mapperUserProfileProvider.get(), cacheDataSourceProvider.get(), memoryDataSourceProvider.get(), getProposalsFromBoundsMapperProvider.get(), getProposalsByUserIdMapperProvider.get(), searchProposalsMapperProvider.get(), cacheRealEstatesMapperProvider.get(), getProposalByIdMapperProvider.get(), updateProfileMapperProvider.get());
  }

  /**
   * Does the same as the constructor but returns the Factory interface type, so callers depend
   * only on get().
   */
  public static Factory<NetworkDataSource> create(Provider<RestApi> restApiProvider,
      Provider<EmailRegistrationDataMapper> mapperEmailRegistrationProvider,
      Provider<TwitterLoginDataMapper> mapperTwitterProvider,
      Provider<LinkedInLoginDataMapper> mapperLinkedInProvider,
      Provider<GoogleLoginDataMapper> mapperGoogleProvider,
      Provider<FacebookLoginDataMapper> mapperFacebookProvider,
      Provider<InstagramLoginDataMapper> mapperInstagramProvider,
      Provider<EmailLoginDataMapper> mapperEmailLoginProvider,
      Provider<ForgotPasswordDataMapper> mapperForgotPasswordProvider,
      Provider<GetUserProfileDataMapper> mapperUserProfileProvider,
      Provider<CacheDataSource> cacheDataSourceProvider,
      Provider<MemoryDataSource> memoryDataSourceProvider,
      Provider<GetProposalsFromBoundsMapper> getProposalsFromBoundsMapperProvider,
      Provider<GetProposalsByUserIdMapper> getProposalsByUserIdMapperProvider,
      Provider<SearchProposalsMapper> searchProposalsMapperProvider,
      Provider<CacheRealEstatesMapper> cacheRealEstatesMapperProvider,
      Provider<GetProposalByIdMapper> getProposalByIdMapperProvider,
      Provider<UpdateProfileMapper> updateProfileMapperProvider) {
    return new NetworkDataSource_Factory(restApiProvider, mapperEmailRegistrationProvider, mapperTwitterProvider, mapperLinkedInProvider, mapperGoogleProvider, mapperFacebookProvider, mapperInstagramProvider, mapperEmailLoginProvider, mapperForgotPasswordProvider, mapperUserProfileProvider, cacheDataSourceProvider, memoryDataSourceProvider, getProposalsFromBoundsMapperProvider, getProposalsByUserIdMapperProvider, searchProposalsMapperProvider, cacheRealEstatesMapperProvider, getProposalByIdMapperProvider, updateProfileMapperProvider);
  }
}
