/*
 * Checks that Robolectric's application object is the RennorenApplication singleton. It also
 * checks that four service clients build request URLs under the server given by the
 * rennoren.server system property.
 */
package com.rennoren.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.rennoren.client.data.entity.UserPositionEntity;

@RunWith(RobolectricTestRunner.class)
public class RennorenApplicationTest {

    @Test
    public void onCreateBuildsTheFourClientsAimedAtTheServerSetting() {
        RennorenApplication app = (RennorenApplication) RuntimeEnvironment.getApplication();
        assertSame(app, RennorenApplication.getInstance());
        // The property must be set, or the expected URLs would start with "null".
        String server = System.getProperty("rennoren.server");
        // request() only builds the request, so the URL is checked without anything being sent.
        assertEquals(server + "/api/client/countries/", app.getServices().getCountries().request().url().toString());
        assertEquals(server + "/api/promotion/public/", app.getStoreServices().getPublicPromotions().request().url().toString());
        // These two expected URLs sit at the server root, outside /api.
        assertEquals(server + "/couriers/search", app.getTrackingServices().getCouriersFromRadio(new UserPositionEntity()).request().url().toString());
        assertEquals(server + "/query", app.getTaxServices().getTinInformation(new JsonObject()).request().url().toString());
    }
}
