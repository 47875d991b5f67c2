/*
 * Stores the tokens from the visit response for SetupVisitJob. The visit hash goes into the static
 * interceptor field and shared preferences and updates the refresh timer. The visitor hash and the
 * country id are saved only when present.
 */
package unnamed;

import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.Visit;
import com.udemy.android.helper.L;
import com.udemy.android.job.SetupVisitJob;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VisitCallback implements Callback<Visit> {
    final SetupVisitJob job;

    public VisitCallback(SetupVisitJob setupvisitjob) {
        job = setupvisitjob;
    }

    /**
     * A failed request is only logged, so any earlier visit token stays in place.
     */
    public void failure(RetrofitError retrofiterror) {
        L.e(retrofiterror);
    }

    public void success(Visit visit, Response response) {
        handleVisit(visit, response);
    }

    public void handleVisit(Visit visit, Response response) {
        // A null visit or a blank hash ends handling here, so visitor and country are not saved
        // either, even when they are present.
        if (visit == null || StringUtils.isBlank(visit.getHash()))
            return;
        UdemyAPIRequestInterceptor.visitToken = visit.getHash();
        job.application.addToSharedPref("com.udemy.android.sa.introductionToFacebo.visit", UdemyAPIRequestInterceptor.visitToken);
        // The timer is updated only after the new visit token has been stored.
        SetupVisitJob.updateVisitRefreshTimer(job.application);
        // Visitor and country are checked independently; a missing or blank visitor hash leaves
        // the earlier visitorToken unchanged.
        if (visit.getVisitor() != null && StringUtils.isNotBlank(visit.getVisitor().getHash())) {
            UdemyAPIRequestInterceptor.visitorToken = visit.getVisitor().getHash();
            job.application.addToSharedPref("com.udemy.android.sa.introductionToFacebo.visitor", UdemyAPIRequestInterceptor.visitorToken);
        }
        if (visit.getCountry() != null && StringUtils.isNotBlank(visit.getCountry().getId()))
            job.application.addToSharedPref("com.udemy.android.sa.introductionToFacebo.country", visit.getCountry().getId());
    }
}
