/*
 * Stand-in for the app's HTTP API server, which can't be had here: the in-memory state and the
 * rules behind ApiServer (accounts, tokens, stories, ratings, followers, favourites, assets, shop).
 * Every method is called by ApiServer while it holds this object's lock; the public Java hooks
 * (validate, block) are synchronized themselves.
 */
package apiserver;

import com.android.billingclient.api.Purchase;
import gmbh.wapp.specs.hyped.models.Account;
import gmbh.wapp.specs.hyped.models.AccountStub;
import gmbh.wapp.specs.hyped.models.AccountType;
import gmbh.wapp.specs.hyped.models.AssetType;
import gmbh.wapp.specs.hyped.models.Assets;
import gmbh.wapp.specs.hyped.models.ChangePasswordObject;
import gmbh.wapp.specs.hyped.models.Document;
import gmbh.wapp.specs.hyped.models.DocumentType;
import gmbh.wapp.specs.hyped.models.LoginData;
import gmbh.wapp.specs.hyped.models.Package;
import gmbh.wapp.specs.hyped.models.PaginatedStories;
import gmbh.wapp.specs.hyped.models.PaginatedUserShorts;
import gmbh.wapp.specs.hyped.models.PaginatedUsers;
import gmbh.wapp.specs.hyped.models.RateStoryVoting;
import gmbh.wapp.specs.hyped.models.Rating;
import gmbh.wapp.specs.hyped.models.Receipt;
import gmbh.wapp.specs.hyped.models.Report;
import gmbh.wapp.specs.hyped.models.ReportReason;
import gmbh.wapp.specs.hyped.models.Story;
import gmbh.wapp.specs.hyped.models.TokenResponse;
import gmbh.wapp.specs.hyped.models.Trophy;
import gmbh.wapp.specs.hyped.models.TrophyResponse;
import gmbh.wapp.specs.hyped.models.User;
import gmbh.wapp.specs.hyped.models.UserShort;
import gmbh.wapp.specs.hyped.models.VotingReward;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.ToLongFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import store.StoreBillingClient;

/**
 * Holds every account, story, vote, follow, favourite, token, image and report in maps, with ids
 * taken from counters, so everything is lost when the object goes. Each operation first looks up
 * the caller's account or the story and refuses a request by throwing Fail with an HTTP status.
 * Login and refresh issue a JWT signed with a key drawn at random per instance, so tokens from one
 * instance are rejected by another; refresh consumes both old tokens. Levels, follower and story
 * counts are not stored but are recomputed by scanning the maps whenever a User is built.
 */
final class ApiState {

    /** A refused request: the HTTP status and a short message for the error body. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** DataTables-style paging arguments: draw, start, length, search[value], order[0][dir]. */
    record Page(long draw, long start, int length, String search, String dir) {}

    record Image(String contentType, byte[] bytes) {}

    static final int MAX_STORY_CHARS = 500;
    static final int STORIES_PER_DAY = 10;
    static final int RATING_BATCH_SIZE = 20;
    /** A rating batch of an account that isn't premium holds an ad slot after every this many stories. */
    static final int STORIES_PER_AD = 3;
    static final int XP_PER_VOTE = 10;
    static final int COINS_PER_VOTE = 1;
    static final int XP_BOOST_FACTOR = 3;
    static final int VOTES_PER_COUNT_BOOST = 100;
    static final int SECONDS_PER_TIME_BOOST = 1800;
    /** How long an access token is accepted; the app then trades its refresh token for a new one. */
    static final long ACCESS_TOKEN_SECONDS = 3600;

    // New users start with 100 coins, 1 story boost, 1 XP boost by count and 1 XP boost by time,
    // so that the shop and the boosts can be tried at once.
    static final int START_COINS = 100;
    static final int START_STORY_BOOSTS = 1;
    static final int START_XP_COUNT_BOOSTS = 1;
    static final int START_XP_TIME_BOOSTS = 1;

    /**
     * The shop's catalogue: id, name, description, price in coins, then the assets it grants. The
     * ids are the app's coin-shop skus (com.teldarex.model.CoinShopItem), which the app matches.
     */
    private record Offer(String id, String name, String description, int price,
                         int storyBoosts, int xpCountBoosts, int xpTimeBoosts) {}

    private static final List<Offer> OFFERS = List.of(
            new Offer("TEN_STORY_BOOST", "10 story boosts", "Each shows one of your stories first to voters.", 300, 10, 0, 0),
            new Offer("THREE_XP_BOOST_COUNT", "3 XP boosts (100 stories)", "Each triples the XP of the next 100 stories you rate.", 60, 0, 3, 0),
            new Offer("THREE_XP_BOOST_TIME", "3 XP boosts (30 minutes)", "Each triples the XP of the stories you rate for 30 minutes.", 90, 0, 0, 3));

    private static final class Acct {
        long id;
        String email, password, name, imageId;
        boolean validated, premium;
        Long blockedAt;
        long createdAt;
        int xp, coins, storyBoosts, xpCountBoosts, xpBoostVotesLeft, xpTimeBoosts;
        long xpBoostUntil;
        long storyDay;
        int storiesToday, storiesWritten, votesGiven, hypesReceived, ratedApp, sharedStories;
    }

    private static final class Post {
        long id, authorId, createdAt;
        String text;
        boolean boosted;
        int up, down, hype;
    }

    private record Vote(RateStoryVoting voting, VotingReward reward) {}

    private final String baseUrl;
    private final boolean autoValidate;
    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];
    private long nextUserId = 1, nextStoryId = 1, nextReportId = 1, nextImageId = 1;

    private final Map<Long, Acct> users = new TreeMap<>();
    private final Map<String, Acct> byEmail = new HashMap<>();
    private final Map<Long, Post> stories = new TreeMap<>();
    private final Map<Long, Map<Long, Vote>> votes = new HashMap<>();          // story -> rater -> vote
    private final Map<Long, Set<Long>> follows = new HashMap<>();              // follower -> followed
    private final Map<Long, LinkedHashSet<Long>> favourites = new HashMap<>(); // user -> stories
    private final Map<String, Long> tokens = new HashMap<>();                  // access token -> user
    private final Map<String, String> refreshTokens = new HashMap<>();         // refresh -> access
    private final Map<String, Image> images = new HashMap<>();
    private final List<Report> reports = new ArrayList<>();
    private final Set<String> redeemedTokens = new HashSet<>();

    ApiState(String baseUrl, boolean autoValidate) {
        this.baseUrl = baseUrl;
        this.autoValidate = autoValidate;
        random.nextBytes(signingKey);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static String mailKey(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private Acct acct(long id) {
        Acct a = users.get(id);
        if (a == null) throw new Fail(404, "unknown user");
        return a;
    }

    private Post post(long id) {
        Post p = stories.get(id);
        if (p == null) throw new Fail(404, "unknown story");
        return p;
    }

    // ---- accounts and tokens ----

    void register(AccountStub stub) {
        if (stub == null || blank(stub.email) || blank(stub.password) || blank(stub.username)) {
            throw new Fail(400, "email, password and username are required");
        }
        if (!stub.email.contains("@")) throw new Fail(400, "not a mail address");
        String key = mailKey(stub.email);
        if (byEmail.containsKey(key)) throw new Fail(409, "mail address already registered");
        Acct a = new Acct();
        a.id = nextUserId++;
        a.email = stub.email.trim();
        a.password = stub.password;
        a.name = stub.username.trim();
        a.validated = autoValidate;
        a.createdAt = now();
        a.coins = START_COINS;
        a.storyBoosts = START_STORY_BOOSTS;
        a.xpCountBoosts = START_XP_COUNT_BOOSTS;
        a.xpTimeBoosts = START_XP_TIME_BOOSTS;
        users.put(a.id, a);
        byEmail.put(key, a);
    }

    synchronized boolean validate(String email) {
        Acct a = byEmail.get(mailKey(email));
        if (a == null) return false;
        a.validated = true;
        return true;
    }

    synchronized boolean block(String email) {
        Acct a = byEmail.get(mailKey(email));
        if (a == null) return false;
        a.blockedAt = now();
        revokeTokens(a.id);
        return true;
    }

    void resendValidation(String mail) {
        Acct a = byEmail.get(mailKey(mail));
        if (a == null) throw new Fail(404, "unknown mail address");
        if (a.validated) throw new Fail(400, "account already validated");
        // No mail leaves this stand-in; validate with ApiServer.validate or POST admin/validate.
    }

    void forgotPassword(String email) {
        if (!byEmail.containsKey(mailKey(email))) throw new Fail(404, "unknown mail address");
        // No mail leaves this stand-in; the password stays as it is.
    }

    TokenResponse login(LoginData data) {
        if (data == null || blank(data.email) || data.password == null) throw new Fail(400, "email and password are required");
        Acct a = byEmail.get(mailKey(data.email));
        if (a == null) throw new Fail(404, "unknown mail address");
        if (!a.password.equals(data.password)) throw new Fail(401, "wrong password");
        if (a.blockedAt != null) throw new Fail(423, "account blocked");
        if (!a.validated) throw new Fail(409, "account not validated");
        return issueTokens(a.id);
    }

    TokenResponse refresh(String refreshToken) {
        String access = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (access == null) throw new Fail(401, "unknown refresh token");
        Long id = tokens.remove(access);
        if (id == null || !users.containsKey(id)) throw new Fail(401, "account gone");
        return issueTokens(id);
    }

    private TokenResponse issueTokens(long userId) {
        String access = accessToken(userId), refresh = randomToken();
        tokens.put(access, userId);
        refreshTokens.put(refresh, access);
        return new TokenResponse(access, refresh, String.valueOf(userId));
    }

    private String randomToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /**
     * A JWT (HS256 with this server's random key) whose payload holds the user id as "sub" and the
     * expiry in seconds as "exp"; "jti" keeps tokens issued in the same second apart.
     */
    private String accessToken(long userId) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String claims = "{\"sub\":\"" + userId + "\",\"exp\":" + (now() + ACCESS_TOKEN_SECONDS)
                + ",\"jti\":\"" + randomToken() + "\"}";
        String signed = header + "." + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return signed + "." + b64.encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final Pattern EXP = Pattern.compile("\"exp\":(\\d+)");

    /** The "exp" of an access token issued here, in seconds. */
    private static long expiry(String token) {
        String payload = new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8);
        Matcher m = EXP.matcher(payload);
        return m.find() ? Long.parseLong(m.group(1)) : 0;
    }

    private void revokeTokens(long userId) {
        tokens.values().removeIf(id -> id == userId);
        refreshTokens.values().removeIf(access -> !tokens.containsKey(access));
    }

    /** The user a bearer token belongs to, or null (also once the token has expired). */
    Long userForToken(String token) {
        Long user = token == null ? null : tokens.get(token);
        return user == null || expiry(token) <= now() ? null : user;
    }

    void changePassword(long me, ChangePasswordObject change) {
        if (change == null || change.oldPassword == null || blank(change.newPassword)) {
            throw new Fail(400, "oldPassword and newPassword are required");
        }
        Acct a = acct(me);
        if (!a.password.equals(change.oldPassword)) throw new Fail(403, "current password is wrong");
        a.password = change.newPassword;
    }

    void deleteAccount(long me) {
        Acct a = acct(me);
        for (Long storyId : new ArrayList<>(stories.keySet())) {
            if (stories.get(storyId).authorId == me) removeStory(storyId);
        }
        for (Map<Long, Vote> byRater : votes.values()) byRater.remove(me);
        follows.remove(me);
        for (Set<Long> followed : follows.values()) followed.remove(me);
        favourites.remove(me);
        if (a.imageId != null) images.remove(a.imageId);
        revokeTokens(me);
        users.remove(me);
        byEmail.remove(mailKey(a.email));
    }

    // ---- users ----

    private static int levelOf(int xp) {
        // Level n starts at 50 * n * (n - 1) XP: 0, 100, 300, 600, 1000, ...
        int level = 1;
        while (levelStart(level + 1) <= xp) level++;
        return level;
    }

    private static int levelStart(int level) {
        return 50 * level * (level - 1);
    }

    private boolean following(long follower, long followed) {
        Set<Long> s = follows.get(follower);
        return s != null && s.contains(followed);
    }

    private int followerCount(long id) {
        int n = 0;
        for (Set<Long> s : follows.values()) if (s.contains(id)) n++;
        return n;
    }

    private int storyCount(long id) {
        int n = 0;
        for (Post p : stories.values()) if (p.authorId == id) n++;
        return n;
    }

    private String imageUrl(Acct a) {
        return a.imageId == null ? null : baseUrl + "images/" + a.imageId + ".jpg";
    }

    private Account account(Acct a) {
        return new Account(a.id, a.email, a.validated, AccountType.USER, a.blockedAt);
    }

    private User toUser(Acct a, long me) {
        int level = levelOf(a.xp);
        Set<Long> followed = follows.get(a.id);
        return new User(a.id, a.id == me ? account(a) : null, imageUrl(a), a.name, false, a.xp,
                levelStart(level + 1), levelStart(level), level, followerCount(a.id),
                followed == null ? 0 : followed.size(), storyCount(a.id), a.premium,
                a.id != me && following(me, a.id), null, a.blockedAt, a.createdAt);
    }

    User user(long me, long id) {
        return toUser(acct(id), me);
    }

    User rename(long me, String username) {
        if (blank(username)) throw new Fail(400, "username is required");
        Acct a = acct(me);
        a.name = username.trim();
        return toUser(a, me);
    }

    User setImage(long me, String contentType, byte[] bytes) {
        if (bytes == null || bytes.length == 0) throw new Fail(400, "no image");
        Acct a = acct(me);
        if (a.imageId != null) images.remove(a.imageId);
        a.imageId = a.id + "-" + nextImageId++;
        images.put(a.imageId, new Image(contentType == null ? "image/jpeg" : contentType, bytes));
        return toUser(a, me);
    }

    Image image(String file) {
        String id = file.endsWith(".jpg") ? file.substring(0, file.length() - 4) : file;
        Image img = images.get(id);
        if (img == null) throw new Fail(404, "unknown image");
        return img;
    }

    PaginatedUserShorts searchUsers(long me, String displayname, long draw, int length, long start) {
        String q = displayname == null ? "" : displayname.toLowerCase(Locale.ROOT);
        List<Acct> hits = new ArrayList<>();
        for (Acct a : users.values()) if (a.name.toLowerCase(Locale.ROOT).contains(q)) hits.add(a);
        Slice<UserShort> s = slice(hits, new Page(draw, start, length, null, null), a -> a.name, a -> a.id,
                a -> new UserShort(a.id, a.name, imageUrl(a), false, false, a.id != me && following(me, a.id)));
        return new PaginatedUserShorts(draw, users.size(), s.filtered, null, s.data);
    }

    // ---- paging ----

    private record Slice<R>(long filtered, List<R> data) {}

    /** Filters by search[value] (case-insensitive substring), orders by id if asked, then pages. */
    private static <T, R> Slice<R> slice(List<T> items, Page p, Function<T, String> text,
                                         ToLongFunction<T> id, Function<T, R> map) {
        List<T> list = new ArrayList<>();
        String q = blank(p.search()) ? null : p.search().toLowerCase(Locale.ROOT);
        for (T t : items) {
            String s = text.apply(t);
            if (q == null || (s != null && s.toLowerCase(Locale.ROOT).contains(q))) list.add(t);
        }
        if (p.dir() != null) {
            Comparator<T> byId = Comparator.comparingLong(id);
            list.sort(p.dir().equalsIgnoreCase("desc") ? byId.reversed() : byId);
        }
        int from = (int) Math.min(Math.max(p.start(), 0), list.size());
        // A length of 0 or less (DataTables uses -1) means "all the rest".
        int to = p.length() <= 0 ? list.size() : (int) Math.min((long) from + p.length(), list.size());
        List<R> out = new ArrayList<>();
        for (T t : list.subList(from, to)) out.add(map.apply(t));
        return new Slice<>(list.size(), out);
    }

    // ---- stories ----

    private Story toStory(Post p, long me) {
        Set<Long> fav = favourites.get(me);
        return new Story(p.id, p.text, toUser(acct(p.authorId), me), p.createdAt,
                baseUrl + "share/" + p.id, fav != null && fav.contains(p.id), false);
    }

    Story createStory(long me, Story body, boolean useStoryBoost) {
        String text = body == null || body.text == null ? "" : body.text.trim();
        if (text.isEmpty()) throw new Fail(409, "story is empty");
        if (text.length() > MAX_STORY_CHARS) throw new Fail(409, "story is longer than " + MAX_STORY_CHARS + " characters");
        Acct a = acct(me);
        long now = now();
        if (a.storyDay != now / 86400) {
            a.storyDay = now / 86400;
            a.storiesToday = 0;
        }
        if (useStoryBoost && a.storyBoosts <= 0) throw new Fail(409, "no story boost left");
        // A boosted story is not counted against the daily limit and goes first in rating batches.
        if (!useStoryBoost && a.storiesToday >= STORIES_PER_DAY) throw new Fail(429, "daily story limit reached");
        if (useStoryBoost) a.storyBoosts--;
        else a.storiesToday++;
        Post p = new Post();
        p.id = nextStoryId++;
        p.authorId = me;
        p.createdAt = now;
        p.text = text;
        p.boosted = useStoryBoost;
        stories.put(p.id, p);
        a.storiesWritten++;
        return toStory(p, me);
    }

    void deleteStory(long me, long storyId) {
        if (post(storyId).authorId != me) throw new Fail(403, "not your story");
        removeStory(storyId);
    }

    private void removeStory(long storyId) {
        stories.remove(storyId);
        votes.remove(storyId);
        for (Set<Long> fav : favourites.values()) fav.remove(storyId);
    }

    List<Story> ratingBatch(long me) {
        List<Post> open = new ArrayList<>();
        for (Post p : stories.values()) {
            Map<Long, Vote> v = votes.get(p.id);
            if (p.authorId != me && (v == null || !v.containsKey(me))) open.add(p);
        }
        open.sort(Comparator.comparing((Post p) -> !p.boosted).thenComparing(p -> -p.id));
        List<Story> out = new ArrayList<>();
        int stories = 0;
        for (Post p : open.subList(0, Math.min(RATING_BATCH_SIZE, open.size()))) {
            out.add(toStory(p, me));
            // An ad slot has an id of its own, from the stories' sequence, and no text or author.
            if (++stories % STORIES_PER_AD == 0 && !acct(me).premium) {
                out.add(new Story(nextStoryId++, null, null, null, null, false, true));
            }
        }
        return out;
    }

    PaginatedStories storiesOf(long me, long userId, Page page) {
        acct(userId);
        List<Post> own = new ArrayList<>();
        for (Post p : stories.values()) if (p.authorId == userId) own.add(0, p); // newest first
        Slice<Story> s = slice(own, page, p -> p.text, p -> p.id, p -> toStory(p, me));
        return new PaginatedStories(page.draw(), own.size(), s.filtered, null, s.data);
    }

    void favour(long me, long storyId) {
        post(storyId);
        favourites.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(storyId);
    }

    void unfavour(long me, long storyId) {
        Set<Long> fav = favourites.get(me);
        if (fav != null) fav.remove(storyId);
    }

    PaginatedStories favouritesOf(long me, long userId, Page page) {
        acct(userId);
        List<Post> list = new ArrayList<>();
        for (Long id : favourites.getOrDefault(userId, new LinkedHashSet<>())) list.add(0, stories.get(id));
        Slice<Story> s = slice(list, page, p -> p.text, p -> p.id, p -> toStory(p, me));
        return new PaginatedStories(page.draw(), list.size(), s.filtered, null, s.data);
    }

    // ---- ratings ----

    Rating rate(long me, long storyId, RateStoryVoting voting) {
        if (voting == null) throw new Fail(400, "header voting must be UPVOTE, DOWNVOTE or HYPED");
        Post p = post(storyId);
        if (p.authorId == me) throw new Fail(403, "own story");
        Map<Long, Vote> byRater = votes.computeIfAbsent(storyId, k -> new HashMap<>());
        if (byRater.containsKey(me)) throw new Fail(409, "already rated");
        switch (voting) {
            case UPVOTE -> p.up++;
            case DOWNVOTE -> p.down++;
            case HYPED -> {
                p.hype++;
                acct(p.authorId).hypesReceived++;
            }
        }
        Acct a = acct(me);
        boolean boosted = a.xpBoostUntil > now();
        if (!boosted && a.xpBoostVotesLeft > 0) {
            a.xpBoostVotesLeft--;
            boosted = true;
        }
        // Each vote earns 10 XP and 1 coin; an active XP boost triples the XP.
        VotingReward reward = new VotingReward(COINS_PER_VOTE, boosted ? XP_BOOST_FACTOR * XP_PER_VOTE : XP_PER_VOTE);
        a.xp += reward.addedXPs;
        a.coins += reward.addedCoins;
        a.votesGiven++;
        byRater.put(me, new Vote(voting, reward));
        return new Rating(toStory(p, me), p.down, p.up, p.hype, reward);
    }

    Rating rating(long me, long storyId) {
        Post p = post(storyId);
        Vote v = votes.getOrDefault(storyId, Map.of()).get(me);
        // Anyone may read the counts (the author's voting result); the reward only its voter.
        return new Rating(toStory(p, me), p.down, p.up, p.hype, v == null ? null : v.reward());
    }

    // ---- followers ----

    void follow(long me, long userId) {
        acct(userId);
        if (userId == me) throw new Fail(409, "cannot follow yourself");
        follows.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(userId);
    }

    void unfollow(long me, long userId) {
        Set<Long> s = follows.get(me);
        if (s != null) s.remove(userId);
    }

    PaginatedUsers followers(long me, long userId, Page page) {
        acct(userId);
        List<Acct> list = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> e : follows.entrySet()) {
            if (e.getValue().contains(userId)) list.add(users.get(e.getKey()));
        }
        return users(me, list, page);
    }

    PaginatedUsers followed(long me, long userId, Page page) {
        acct(userId);
        List<Acct> list = new ArrayList<>();
        for (Long id : follows.getOrDefault(userId, Set.of())) list.add(users.get(id));
        return users(me, list, page);
    }

    private PaginatedUsers users(long me, List<Acct> list, Page page) {
        Slice<User> s = slice(list, page, a -> a.name, a -> a.id, a -> toUser(a, me));
        return new PaginatedUsers(page.draw(), list.size(), s.filtered, null, s.data);
    }

    // ---- trophies ----

    TrophyResponse trophies(long userId) {
        Acct a = acct(userId);
        int followers = followerCount(userId);
        List<Trophy> all = List.of(
                trophy("FIRST_STORY", "First story", "Write your first story.", "stories", a.storiesWritten, 1),
                trophy("STORIES", "Storyteller", "Write 10 stories.", "stories", a.storiesWritten, 10),
                trophy("VOTES", "Voter", "Vote on 25 stories.", "votes", a.votesGiven, 25),
                trophy("MANY_VOTES", "Critic", "Vote on 100 stories.", "votes", a.votesGiven, 100),
                trophy("FOLLOWERS", "Followed", "Have 5 followers.", "followers", followers, 5),
                trophy("HYPES", "Hyped", "Get 10 hypes on your stories.", "hypes", a.hypesReceived, 10));
        // Highlighted: the open trophy closest to its goal; the last one once all are achieved.
        Trophy best = all.get(all.size() - 1);
        double bestRatio = -1;
        for (Trophy t : all) {
            double ratio = (double) t.progress / t.goal;
            if (!t.achieved && ratio > bestRatio) {
                best = t;
                bestRatio = ratio;
            }
        }
        return new TrophyResponse(best, all);
    }

    private static Trophy trophy(String type, String name, String description, String unit, int count, int goal) {
        return new Trophy(name, description, type, Math.min(count, goal), goal, unit, null, count >= goal);
    }

    // ---- assets and shop ----

    Assets assets(long me) {
        Acct a = acct(me);
        Integer until = a.xpBoostUntil > now() ? (int) a.xpBoostUntil : null;
        return new Assets(a.coins, a.storyBoosts, a.xpCountBoosts, a.xpBoostVotesLeft, a.xpTimeBoosts, until);
    }

    void useAsset(long me, AssetType type) {
        if (type == null) throw new Fail(400, "unknown asset type");
        Acct a = acct(me);
        if (type == AssetType.XP_BOOST_COUNT) {
            if (a.xpCountBoosts <= 0) throw new Fail(409, "no XP boost by count left");
            a.xpCountBoosts--;
            a.xpBoostVotesLeft += VOTES_PER_COUNT_BOOST;
        } else {
            if (a.xpTimeBoosts <= 0) throw new Fail(409, "no XP boost by time left");
            a.xpTimeBoosts--;
            a.xpBoostUntil = Math.max(a.xpBoostUntil, now()) + SECONDS_PER_TIME_BOOST;
        }
    }

    List<Package> packages() {
        List<Package> out = new ArrayList<>();
        for (Offer o : OFFERS) out.add(new Package(o.id(), o.name(), o.description(), o.price()));
        return out;
    }

    void buy(long me, String packageId) {
        Offer offer = null;
        for (Offer o : OFFERS) if (o.id().equals(packageId)) offer = o;
        if (offer == null) throw new Fail(404, "unknown package");
        Acct a = acct(me);
        // Too few coins answers 402 (Payment Required).
        if (a.coins < offer.price()) throw new Fail(402, "not enough coins");
        a.coins -= offer.price();
        a.storyBoosts += offer.storyBoosts();
        a.xpCountBoosts += offer.xpCountBoosts();
        a.xpTimeBoosts += offer.xpTimeBoosts();
    }

    /**
     * Credits a store purchase: only one that the store stand-in holds (a test's grantPurchase),
     * once per purchase token, with what the app's texts say its sku gives.
     */
    void redeem(long me, Receipt receipt) {
        String token = receipt.getAndroidPurchaseToken(), sku = receipt.getAndroidProductIdentifier();
        Purchase purchase = token == null ? null : StoreBillingClient.purchaseOf(token);
        if (purchase == null || !purchase.getSkus().contains(sku)) throw new Fail(403, "no such purchase in the store");
        if (!redeemedTokens.add(token)) return;
        Acct a = acct(me);
        switch (sku) {
            case "3_xp_boost_30_minutes" -> a.xpTimeBoosts++;
            case "3_xp_boost_100_stories" -> a.xpCountBoosts++;
            case "10_story_boost" -> a.storyBoosts += 10;
            case "10k_coins" -> a.coins += 10_000;
            case "hyped_pro_user" -> a.premium = true;
            default -> throw new Fail(403, "unknown product " + sku);
        }
    }

    // ---- documents, reports, stats ----

    static Document document(DocumentType type) {
        if (type == null) throw new Fail(400, "docType must be TERMS, PRIVACY or IMPRINT");
        String text = switch (type) {
            case TERMS -> "Terms of use of this test server.\n\nThis is a local stand-in for the app's API server. "
                    + "Everything you write here lives in memory only and is gone when the server stops.";
            case PRIVACY -> "Privacy note of this test server.\n\nNothing leaves this machine: accounts, stories "
                    + "and images are kept in memory and never stored or sent anywhere.";
            case IMPRINT -> "Imprint of this test server.\n\nA local stand-in run for development and tests; "
                    + "it is not a public service.";
        };
        return new Document(type, text);
    }

    Report report(long me, Long userId, Long storyId, ReportReason reason, String otherText) {
        if (reason == null) throw new Fail(400, "header reason is required");
        if (userId == null && storyId == null) throw new Fail(400, "header userId or storyId is required");
        User user = userId == null ? null : toUser(acct(userId), me);
        Story story = storyId == null ? null : toStory(post(storyId), me);
        Report r = new Report(nextReportId++, account(acct(me)), user, story, reason, otherText);
        reports.add(r);
        return r;
    }

    void markRatedApp(long me) {
        acct(me).ratedApp++;
    }

    void markSharedStory(long me) {
        acct(me).sharedStories++;
    }

    /** The text behind a story's sharingUrl. */
    String shareText(long storyId) {
        Post p = post(storyId);
        return p.text + "\n\n- " + acct(p.authorId).name + "\n";
    }
}
