/*
 * Checks that DefaultRepository.getRealEstateById answers from the local proposal cache when the
 * cache holds the id, and from the network otherwise. setUp wires a real Cache, CacheDataSource
 * and MemoryDataSource, the last backed by the default SharedPreferences and Gson. The
 * NetworkDataSource gets a RestApi made as a dynamic proxy, and the remaining constructor
 * arguments are null. The proxy counts its runs in networkCalls, so each test asserts both the
 * caption returned and how often the network was consulted.
 */
package com.raltania.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.raltania.data.local.Cache;
import com.raltania.data.local.SharedPreferencesStorage;
import com.raltania.data.model.local.RealEstateDataLayer;
import com.raltania.data.model.mapper.CacheRealEstatesMapper_Factory;
import com.raltania.data.model.mapper.GetProposalByIdMapper;
import com.raltania.data.model.mapper.GetUserProfileDataMapper_Factory;
import com.raltania.data.model.response.GetProposalByIdResponse;
import com.raltania.data.network.RestApi;
import com.raltania.data.repository.datasource.CacheDataSource;
import com.raltania.data.repository.datasource.MemoryDataSource;
import com.raltania.data.repository.datasource.NetworkDataSource;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.AccessTokenServer;

import io.reactivex.Observable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultRepositoryTest {

    /**
     * Incremented inside the Observable's callable, so it counts subscriptions that actually ran,
     * not calls to the proxied method.
     */
    private final AtomicInteger networkCalls = new AtomicInteger();
    private CacheDataSource cache;
    private DefaultRepository repository;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The executor runs each task on the calling thread, so cache writes finish before
        // storeProposalList returns and the tests need no waiting.
        cache = new CacheDataSource(new Cache(app, new ThreadExecutor() {
            @Override public void execute(Runnable runnable) {
                runnable.run();
            }
        }));
        MemoryDataSource memory = new MemoryDataSource(new SharedPreferencesStorage(
                PreferenceManager.getDefaultSharedPreferences(app), new Gson()), cache);
        // The same cache instance goes to the network source, the memory source and the
        // repository, so a proposal the test stores is visible to the repository lookup.
        NetworkDataSource network = new NetworkDataSource(restApiServing("Network flat"), null, null, null,
                null, null, null, null, null, null, cache, memory, null, null, null, null,
                new GetProposalByIdMapper(), null);
        repository = new DefaultRepository(network, cache, memory, null, null, null, null, null, null,
                null, null, GetUserProfileDataMapper_Factory.newGetUserProfileDataMapper(null), null, null,
                null, null, CacheRealEstatesMapper_Factory.newCacheRealEstatesMapper(), null, null, null, null);
    }

    @Test
    public void cachedProposalIsServedWithoutNetwork() {
        RealEstateDataLayer cached = new RealEstateDataLayer();
        cached.setId("7");
        cached.setCaption("Cached flat");
        cache.storeProposalList(Collections.singletonList(cached));

        // Id "7" is cached, so the cached caption must come back and networkCalls must stay at 0.
        // blockingFirst takes only the first emission.
        assertEquals("Cached flat", repository.getRealEstateById("7", new AccessTokenServer("t"))
                .blockingFirst().getCaption());
        assertEquals(0, networkCalls.get());
    }

    @Test
    public void unknownProposalIsFetchedFromNetwork() {
        // Id "8" was never cached, so the proxy's callable runs once, giving the caption "Network
        // flat" and a count of 1.
        assertEquals("Network flat", repository.getRealEstateById("8", new AccessTokenServer("t"))
                .blockingFirst().getCaption());
        assertEquals(1, networkCalls.get());
    }

    /** A RestApi whose getRealEstateById answers with one proposal and counts the calls made. */
    private RestApi restApiServing(final String caption) {
        // Answers any RestApi method with the same one-proposal Observable, ignoring the method
        // and its arguments. The body's id is always "8", whatever id was asked for.
        return (RestApi) Proxy.newProxyInstance(RestApi.class.getClassLoader(), new Class<?>[]{RestApi.class},
                new InvocationHandler() {
                    @Override public Object invoke(Object proxy, Method method, Object[] args) {
                        return Observable.fromCallable(new Callable<Response<GetProposalByIdResponse>>() {
                            @Override public Response<GetProposalByIdResponse> call() {
                                networkCalls.incrementAndGet();
                                GetProposalByIdResponse body = new GetProposalByIdResponse();
                                body.setId("8");
                                body.setCaption(caption);
                                return Response.success(body);
                            }
                        });
                    }
                });
    }
}
