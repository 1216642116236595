/*
 * Defines a fixed site catalogue as six category lists of GridModel entries, plus a repository
 * that merges them. Each entry pairs a display title with a web address, a drawable resource id
 * and a package-style string. getAllSites reads the six lists only when it is called and returns a
 * fresh merged list sorted by title, which BookmarkFragment shows as a grid. The lists are public
 * static ArrayLists shared by every caller, so a change made to one through these references
 * appears in every later getAllSites result.
 */
package app.sites;

import com.fbinsta.allsocial.socialnetwork.R;

import app.model.GridModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class SiteCatalog {
    /**
     * This is created before the lists below in static initialisation order. That works because
     * getAllSites reads the lists only when it is invoked, after class initialisation has
     * finished.
     */
    public static final SiteRepository repository = new SiteRepository();

    /**
     * Twelve entries. Each list is copied into a new ArrayList instead of being kept as the
     * fixed-size Arrays.asList view, so add and remove work on it.
     */
    public static final ArrayList<GridModel> popularSites = new ArrayList<>(Arrays.asList(
        new GridModel(
            "Facebook",
            "https://www.facebook.com/",
            R.drawable.facebook,
            "com.facebook.katana"
        ),
        new GridModel(
            "Instagram",
            "https://www.instagram.com/",
            R.drawable.instagram,
            "com.instagram.android"
        ),
        new GridModel("TikTok", "https://www.tiktok.com/trending?lang=en", R.drawable.tiktok,"com.zhiliaoapp.musically"),
        new GridModel("Twitter", "https://twitter.com/login", R.drawable.twitter,"com.twitter.android"),
        new GridModel("LinkedIn", "https://www.linkedin.com/login", R.drawable.linkedin,"com.linkedin.android"),
        new GridModel(
            "Messenger",
            "https://www.facebook.com/messages/",
            R.drawable.messenger,
            "com.facebook.orca"
        ),
        new GridModel("SnapChat", "https://www.snapchat.com/", R.drawable.snapchat,"com.snapchat.android"),
        new GridModel("Tumblr", "https://www.tumblr.com/login", R.drawable.tumblr,"com.tumblr"),
        new GridModel(
            "Pinterest",
            "https://www.pinterest.com/login/",
            R.drawable.pinterest,
            "com.pinterest"
        ),
        new GridModel("Telegram", "https://web.telegram.org/#/login", R.drawable.telegram,"org.telegram.messenger"),
        new GridModel("Meetup", "https://secure.meetup.com/login/", R.drawable.meetup,"com.meetup"),
        new GridModel("MySpace", "https://myspace.com/signin", R.drawable.myspaceps,"")
    ));
    /**
     * Twelve entries, merged second. Because the sort is stable, any of these whose title ties
     * with a first-list title (ignoring case) would follow that entry.
     */
    public static final ArrayList<GridModel> videoSites = new ArrayList<>(Arrays.asList(
        new GridModel("Youtube", "https://www.youtube.com/", R.drawable.youtube,"com.google.android.youtube"),
        new GridModel("Netflix", "https://www.netflix.com/", R.drawable.netflix,"com.netflix.mediaclient"),
        new GridModel("Spotify", "https://www.spotify.com/", R.drawable.spotify,"com.spotify.music"),
        new GridModel("Hotstar", "https://www.hotstar.com/", R.drawable.hotstar,"in.startv.hotstar"),
        new GridModel(
            "Amazon Prime",
            "https://www.primevideo.com/",
            R.drawable.amazonprimevideo,
            "com.amazon.avod.thirdpartyclient"
        ),
        new GridModel("Vimeo", "https://vimeo.com/", R.drawable.vimeo,"com.vimeo.android.videoapp"),
        new GridModel("Sound Cloud", "https://soundcloud.com/", R.drawable.soundcloud,"com.soundcloud.android"),
        new GridModel("Hulu", "https://www.hulu.com/", R.drawable.hulu,"com.hulu.plus"),
        new GridModel("Sling TV", "https://www.sling.com/", R.drawable.sling,"com.sling.international"),
        new GridModel("Crackle", "https://www.crackle.com/", R.drawable.crackle,"com.gotv.crackle.handset"),
        new GridModel("Disney Plus", "https://preview.disneyplus.com/", R.drawable.disney,"com.disney.disneyplus"),
        new GridModel("HBO GO", "https://play.hbogo.com/", R.drawable.hbogo,"com.HBO")
    ));
    /**
     * Six entries, third in merge order.
     */
    public static final ArrayList<GridModel> mailSites = new ArrayList<>(Arrays.asList(
        new GridModel("Gmail", "https://mail.google.com/", R.drawable.gmail,"com.google.android.gm"),
        new GridModel("Outlook", "https://outlook.live.com/owa/", R.drawable.outlook,"com.microsoft.office.outlook"),
        new GridModel(
            "iCloud Mail",
            "https://www.icloud.com/",
            R.drawable.icloudps,
            ""
        ),
        new GridModel(
            "Yahoo Mail",
            "https://login.yahoo.com/",
            R.drawable.yahoo,
            "com.yahoo.mobile.client.android.mail"
        ),
        new GridModel("AOL Mail", "https://login.aol.com/", R.drawable.aol,"com.aol.mobile.aolapp"),
        new GridModel("GMX", "https://www.mail.com/int/", R.drawable.gmx,"de.gmx.mobile.android.mail")
    ));
    /**
     * Twelve entries, fourth in merge order.
     */
    public static final ArrayList<GridModel> shoppingSites = new ArrayList<>(Arrays.asList(
        new GridModel(
            "Amazon",
            "https://www.amazon.com/",
            R.drawable.amazonshopping,
            "com.amazon.mShop.android.shopping"
        ),
        new GridModel("Ebay", "https://www.ebay.com/", R.drawable.ebay,"com.ebay.mobile"),
        new GridModel("Ali Express", "https://www.aliexpress.com/", R.drawable.aliexpress,"com.alibaba.aliexpresshd"),
        new GridModel("Walmart", "https://www.walmart.com/", R.drawable.walmart,"com.walmart.android"),
        new GridModel("Flipkart", "https://www.flipkart.com/", R.drawable.flipcart,"com.flipkart.android"),
        new GridModel("Alibaba", "https://www.alibaba.com/", R.drawable.alibaba,"com.alibaba.intl.android.apps.poseidon"),
        new GridModel("Wish", "http://wish.com/", R.drawable.wish,"com.contextlogic.wish"),
        new GridModel("Paytm", "https://paytm.com/", R.drawable.paytmmall,"com.paytmmall"),
        new GridModel("Club Factory", "https://www.clubfactory.com/", R.drawable.clubfactory,"club.fromfactory"),
        new GridModel("Myntra", "https://www.myntra.com/", R.drawable.myntra,"com.myntra.android"),
        new GridModel("Jabong", "https://www.jabong.com/", R.drawable.jabong,"com.jabong.android"),
        new GridModel("Snapdeal", "https://www.snapdeal.com/", R.drawable.snapdeal,"com.snapdeal.main")
    ));
    /**
     * Six entries, fifth in merge order.
     */
    public static final ArrayList<GridModel> sportsSites = new ArrayList<>(Arrays.asList(
        new GridModel("LiveScore", "https://www.livescore.com/", R.drawable.livescore,"com.livescore"),
        new GridModel("Cricbuzz", "https://www.cricbuzz.com/", R.drawable.cricbuz,"com.cricbuzz.android"),
        new GridModel("Sky Sports", "https://www.skysports.com/", R.drawable.skysports,"com.bskyb.fbscore"),
        new GridModel(
            "All Football",
            "https://m.allfootballapp.com/news",
            R.drawable.allfootball,
            "com.allfootball.news"
        ),
        new GridModel("Espn", "https://www.espn.com/", R.drawable.espn,"com.espn.score_center"),
        new GridModel("theScore", "https://www.thescore.com/", R.drawable.thescore,"com.fivemobile.thescore")
    ));
    /**
     * Six entries, merged last. Together with the lists above, this makes 54 catalogue entries.
     */
    public static final ArrayList<GridModel> newsSites = new ArrayList<>(Arrays.asList(
        new GridModel("BBC News", "https://www.bbc.co.uk/news", R.drawable.bbc,"bbc.mobile.news.ww"),
        new GridModel("CNN News", "https://edition.cnn.com/", R.drawable.cnn,"com.cnn.mobile.android.phone"),
        new GridModel(
            "Google News",
            "https://news.google.com/",
            R.drawable.googlenews,
            "com.google.android.apps.magazines"
        ),
        new GridModel(
            "NewYork Times",
            "https://www.nytimes.com/",
            R.drawable.newyorktimes,
            "com.nytimes.android"
        ),
        new GridModel(
            "World Newspapers",
            "https://onlinenewspaperlist.com/",
            R.drawable.worldnewspaper,
            "com.world.newspapers"
        ),
        new GridModel(
            "Buzz Feed",
            "https://www.buzzfeed.com/",
            R.drawable.buzzfeed,
            "com.buzzfeed.android"
        )

    ));

    /**
     * Holds no state. Each getAllSites call rebuilds its result from the static lists, so repeated
     * calls return distinct lists that hold the same GridModel objects.
     */
    public static final class SiteRepository {
        // All sites of every category, sorted by title ignoring case.
        public final ArrayList<GridModel> getAllSites() {
            // A new list is filled so that sorting it leaves each category list in its declared
            // order.
            ArrayList<GridModel> sitesList = new ArrayList<>();
            sitesList.addAll(popularSites);
            sitesList.addAll(videoSites);
            sitesList.addAll(mailSites);
            sitesList.addAll(shoppingSites);
            sitesList.addAll(sportsSites);
            sitesList.addAll(newsSites);
            // Collections.sort is stable, so titles that compare equal ignoring case keep the
            // order of the addAll calls above. Case is ignored for ordering, so a title starting
            // with lowercase "t" sorts among the "T" titles rather than after all the capitalised
            // ones.
            Collections.sort(sitesList, new SiteNameComparator());
            return sitesList;
        }
    }

}
