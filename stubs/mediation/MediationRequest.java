// Stand-in for the Google Mobile Ads SDK's mediation ad request.
package mediation;

import com.google.ads.AdRequest;

import java.util.Date;
import java.util.Set;

/**
 * The user details handed to a mediation adapter.
 */
public final class MediationRequest {
    public final Set<String> keywords;
    public final Date birthday;
    public final AdRequest.Gender gender;

    public MediationRequest(Set<String> keywords, Date birthday, AdRequest.Gender gender) {
        this.keywords = keywords;
        this.birthday = birthday;
        this.gender = gender;
    }
}
