/*
 * Keeps session data in memory for the object's lifetime: access and Twilio tokens, the user
 * profile, the selected city, the device ANDROID_ID read once at construction, and proposals keyed
 * by id. Store methods overwrite their field, except proposals, which merge into any entry already
 * held under the same id. Retrieve methods wrap the current field, which is null until stored, in
 * an Optional emitted by Observable.just, so the value is captured when the method is called
 * rather than on subscription.
 */
package com.raltania.data.local;

import android.annotation.SuppressLint;
import android.app.Application;
import android.provider.Settings;
import android.util.Log;

import com.raltania.data.model.local.Optional;
import com.raltania.data.model.local.RealEstateDataLayer;
import com.raltania.data.model.local.TokenServer;
import com.raltania.data.model.local.UserProfile;
import com.raltania.domain.executor.ThreadExecutor;

import io.reactivex.Observable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cache implements DataStorage {

    private static final String TAG = "Cache";
    private final Application context;
    private final ThreadExecutor threadExecutor;
    final String deviceId;
    private TokenServer token;
    private String twilioToken;
    private UserProfile user;
    private Map<String,RealEstateDataLayer> proposalList= new HashMap<>();
    private String city;


    /**
     * Rejects null arguments before anything else; the device id is read here once.
     */
    @SuppressLint("HardwareIds")
    public Cache(Application context, ThreadExecutor threadExecutor) {

        if (context == null || threadExecutor == null) {
            throw new IllegalArgumentException("Invalid null parameter");
        }

        this.context = context;
        this.threadExecutor = threadExecutor;
        this.deviceId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);

    }

    @Override
    public void storeAccessToken(TokenServer token) {
        this.token = token;
    }


    @Override
    public Observable<Optional<TokenServer>> retrieveAccessToken() {
        return Observable.just(new Optional<TokenServer>(this.token));
    }

    public Observable<Optional<String>> retrieveDeviceId() {
        return Observable.just(new Optional<String>(this.deviceId));
    }

    @Override
    public void storeUserProfile(UserProfile user) {
        this.user = user;
    }

    @Override
    public Observable<Optional<UserProfile>> retrieveUserProfile() {
        Optional<UserProfile> optional = new Optional<UserProfile>(this.user);
        optional.setSource("Cache");
        return Observable.just(optional);
    }

    /**
     * Example: storing A with id "7" and then B with id "7" keeps A in the map, copies B's
     * non-null getter values onto A, and leaves the size at one. A null list throws
     * NullPointerException from the loop.
     */
    @Override
    public void storeProposalList(List<RealEstateDataLayer> proposalList) {
        for(RealEstateDataLayer req :proposalList){
            String id = req.getId();
            if(this.proposalList.containsKey(id)){
                merge(this.proposalList.get(id), req);
            }else{
                this.proposalList.put(id,req);
            }
            Log.v(TAG,req.getCaption()+" "+req.getId()+"  / "+this.proposalList.size());
        }
    }

    @Override
    public Observable<Optional<List<RealEstateDataLayer>>> retrieveProposalList() {
        // Emits a snapshot copy in HashMap iteration order, not insertion order.
        ArrayList<RealEstateDataLayer> list = new ArrayList<>(this.proposalList.values());
        return Observable.just(new Optional<List<RealEstateDataLayer>>(list));
    }

    @Override
    public Observable<Optional<RealEstateDataLayer>> retrieveProposalById(String id) {
        // An unknown id yields an Optional wrapping null.
        return Observable.just(new Optional<RealEstateDataLayer>(this.proposalList.get(id)));
    }

    @Override
    public void storeSelectedCity(String city) {
        this.city = city;
    }

    @Override
    public Observable<Optional<String>> retrieveSelectedCity() {
        return Observable.just(new Optional<String>(this.city));
    }

    @Override
    public void storeTwilioToken(String token) {
        this.twilioToken = token;
    }

    @Override
    public Observable<Optional<String>> retrieveTwilioToken() {
        return Observable.just(new Optional<String>(this.twilioToken));
    }

    // Copies every non-null getter value of "from" into "to" through the matching setter.
    private void merge(Object to, Object from) {
        // Copies nothing unless from is to's class or a subclass of it.
        if (!to.getClass().isAssignableFrom(from.getClass())) {
            return;
        }
        for (Method method : to.getClass().getMethods()) {
            // Only public getters declared directly on to's class qualify, so inherited ones such
            // as getClass are skipped.
            if (method.getDeclaringClass().equals(to.getClass())
                    && method.getName().startsWith("get")) {
                String setMethodName = "set" + method.getName().substring(3);
                Method setMethod;
                try {
                    // The setter must take exactly the getter's return type; for example,
                    // getCaption returning String needs setCaption(String). A missing setter lands
                    // in the catch and skips only that property.
                    setMethod = to.getClass().getMethod(setMethodName, method.getReturnType());
                    Object value = method.invoke(from, (Object[])null);
                    // Null values are skipped, so existing data is never erased.
                    if (value != null) {
                        setMethod.invoke(to, value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
