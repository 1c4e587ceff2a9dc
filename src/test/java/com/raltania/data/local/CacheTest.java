/*
 * Checks how Cache merges on store. Storing a proposal whose id is already cached keeps a single
 * entry, takes the new non-null values and keeps old values where the new copy has null. The
 * executor runs tasks inline, so both stores finish before the reads.
 */
package com.raltania.data.local;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.raltania.data.model.local.RealEstateDataLayer;
import com.raltania.domain.executor.ThreadExecutor;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheTest {

    @Test
    public void storingAKnownProposalKeepsValuesTheNewCopyLacks() {
        Cache cache = new Cache(RuntimeEnvironment.getApplication(), new ThreadExecutor() {
            @Override public void execute(Runnable runnable) {
                runnable.run();
            }
        });
        cache.storeProposalList(Collections.singletonList(proposal("7", "Flat", "Paris 11")));
        // Same id "7" with caption "Loft" and a null address. Expected result: caption "Loft",
        // address still "Paris 11", and a list size of 1.
        cache.storeProposalList(Collections.singletonList(proposal("7", "Loft", null)));

        RealEstateDataLayer cached = cache.retrieveProposalById("7").blockingFirst().get();
        assertEquals("Loft", cached.getCaption());
        assertEquals("Paris 11", cached.getAddress());
        assertEquals(1, cache.retrieveProposalList().blockingFirst().get().size());
    }

    private static RealEstateDataLayer proposal(String id, String caption, String address) {
        RealEstateDataLayer proposal = new RealEstateDataLayer();
        proposal.setId(id);
        proposal.setCaption(caption);
        proposal.setAddress(address);
        return proposal;
    }
}
