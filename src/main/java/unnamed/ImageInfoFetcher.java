/*
 * Fetches the data for one image by id over HTTP and turns the JSON reply into an ImageItem
 * holding a URL, a source label and a credit line. The source byte picks the service: 0 queries
 * the Mapillary graph API, 1 Panoramax search, 2 Wikidata claims with a computed Commons upload
 * path, and any other value the Commons imageinfo query. invoke makes a fresh copy through o,
 * keeping the same id and source, and then runs q on it. q sends its request through
 * AppInfo.httpClient and returns null when the reply holds no usable image or when a request or
 * parsing step throws.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;

public final class ImageInfoFetcher extends rv3 implements l41 {
    /**
     * Read by invoke, o and q alike. Values 0 to 2 each select one service, and every other value
     * takes the Commons title path.
     */
    public final byte source;
    /**
     * Placed into each service's request URL: as a path segment for Mapillary, as a search filter
     * for Panoramax, as the entity for Wikidata, and as a file title for Commons.
     */
    public final String imageId;

    public ImageInfoFetcher(String imageId, s90 continuation, byte source) {
        super(2, continuation);
        this.source = source;
        this.imageId = imageId;
    }

    /**
     * All four branches do the same thing: copy this fetcher with the given continuation through
     * o, then run the copy's q with b94.a.
     */
    @Override // unnamed.l41
    public final Object invoke(Object obj, Object obj2) {
        switch (this.source) {
            case 0:
                return ((ImageInfoFetcher) o((s90) obj2, (cb0) obj)).q(b94.a);
            case 1:
                return ((ImageInfoFetcher) o((s90) obj2, (cb0) obj)).q(b94.a);
            case 2:
                return ((ImageInfoFetcher) o((s90) obj2, (cb0) obj)).q(b94.a);
            default:
                return ((ImageInfoFetcher) o((s90) obj2, (cb0) obj)).q(b94.a);
        }
    }

    /**
     * The second argument is ignored; the copy keeps imageId and source, so running q on it
     * reaches the same service as this instance.
     */
    @Override // unnamed.rv3
    public final s90 o(s90 continuation, Object obj) {
        switch (this.source) {
            case 0:
                return new ImageInfoFetcher(this.imageId, continuation, (byte) 0);
            case 1:
                return new ImageInfoFetcher(this.imageId, continuation, (byte) 1);
            case 2:
                return new ImageInfoFetcher(this.imageId, continuation, (byte) 2);
            default:
                return new ImageInfoFetcher(this.imageId, continuation, (byte) 3);
        }
    }

    @Override // unnamed.rv3
    public final Object q(Object obj) {
        // This is the fallback credit when a reply names no creator or license. The branches that
        // find one overwrite it.
        String credit = "Unknown";
        switch (this.source) {
            case 0:
                qq2.B(obj);
                try {
                    // One Graph API call asks for both the 2048-pixel thumbnail URL and the
                    // creator object of this image.
                    String url = xz2.i("https://graph.mapillary.com/", this.imageId, "?access_token=MLY|YOUR_CLIENT_ID|YOUR_CLIENT_TOKEN&fields=thumb_2048_url,creator");
                    dm2 client = AppInfo.httpClient;
                    wl requestBuilder = new wl((byte) 9);
                    requestBuilder.N(url);
                    l63 request = new l63(requestBuilder);
                    c83 response = new d33(client, request).d();
                    // When response.u is false, no body is read and the branch returns null.
                    if (response.u) {
                        ij1 json = new ij1(response.l.e());
                        String thumbUrl = json.q("thumb_2048_url", "");
                        ij1 creator = json.o("creator");
                        // With no creator, credit stays "Unknown", so the item reads "Unknown
                        // (Mapillary, CC-BY-SA)".
                        if (creator != null) {
                            String username = creator.q("username", "");
                            if (username != null) {
                                credit = username;
                            }
                        }
                        // An empty thumb_2048_url gives null rather than an item with a blank URL.
                        if (thumbUrl.length() > 0) {
                            return new ImageItem(thumbUrl, "Mapillary", credit.concat(" (Mapillary, CC-BY-SA)"));
                        }
                        return null;
                    }
                    return null;
                } catch (Exception unused) {
                    return null;
                }
            case 1:
                qq2.B(obj);
                try {
                    String url = sd2.i("https://api.panoramax.xyz/api/search?ids=", this.imageId);
                    dm2 client = AppInfo.httpClient;
                    wl requestBuilder = new wl((byte) 9);
                    requestBuilder.N(url);
                    l63 request = new l63(requestBuilder);
                    c83 response = new d33(client, request).d();
                    // The body is parsed without checking response.u. A reply that is not JSON
                    // throws, lands in the catch and yields null.
                    gj1 features = new ij1(response.l.e()).n("features");
                    if (features != null) {
                        ArrayList featureList = features.f;
                        // Only the first feature is used, and only when it is a JSON object. An
                        // empty array or a non-object element gives null.
                        Object firstFeature = featureList.size() > 0 ? featureList.get(0) : null;
                        ij1 feature = firstFeature instanceof ij1 ? (ij1) firstFeature : null;
                        if (feature != null) {
                            ij1 assets = feature.h("assets");
                            ij1 hdAsset = assets.o("hd");
                            String href;
                            // Asset priority is hd, then sd, then thumb. When an hd asset exists
                            // its href is taken as is, with no fallback to sd or thumb.
                            if (hdAsset != null) {
                                href = hdAsset.j("href");
                            } else {
                                ij1 sdAsset = assets.o("sd");
                                if (sdAsset != null) {
                                    href = sdAsset.j("href");
                                } else {
                                    href = null;
                                }
                                if (href == null) {
                                    ij1 thumbAsset = assets.o("thumb");
                                    if (thumbAsset != null) {
                                        href = thumbAsset.j("href");
                                    }
                                    if (href == null) {
                                        return null;
                                    }
                                }
                            }
                            String providerName = "Unknown";
                            // The credit uses the first provider's name and the license property.
                            // For example, provider P with license L gives "Panoramax: P (L)".
                            gj1 providers = feature.n("providers");
                            if (providers != null) {
                                ArrayList providerList = providers.f;
                                Object firstProvider = providerList.size() > 0 ? providerList.get(0) : null;
                                ij1 provider = firstProvider instanceof ij1 ? (ij1) firstProvider : null;
                                if (provider != null) {
                                    String name = provider.q("name", "");
                                    if (name != null) {
                                        providerName = name;
                                    }
                                }
                            }
                            ij1 properties = feature.o("properties");
                            if (properties != null) {
                                String license = properties.q("license", "");
                                if (license != null) {
                                    credit = license;
                                }
                            }
                            return new ImageItem(href, "Panoramax", "Panoramax: " + providerName + " (" + credit + ")");
                        }
                    }
                    return null;
                } catch (Exception unused) {
                    return null;
                }
            case 2:
                qq2.B(obj);
                // The request is sent only when ss3.X accepts the id against "Q". Otherwise the
                // branch returns null without a request.
                if (ss3.X(this.imageId, "Q", false)) {
                    try {
                        // Asks Wikidata for the entity's P18 claims as JSON.
                        String url = xz2.i("https://www.wikidata.org/w/api.php?action=wbgetclaims&property=P18&entity=", this.imageId, "&format=json");
                        dm2 client = AppInfo.httpClient;
                        wl requestBuilder = new wl((byte) 9);
                        requestBuilder.N(url);
                        l63 request = new l63(requestBuilder);
                        c83 response = new d33(client, request).d();
                        ij1 claims = new ij1(response.l.e()).o("claims");
                        if (claims != null) {
                            gj1 imageClaims = claims.n("P18");
                            if (imageClaims != null) {
                                // Takes the value of the first P18 claim's mainsnak and passes it
                                // through ss3.V with " " and "_". An empty claim list throws at
                                // b(0) and ends in null.
                                String fileName = ss3.V(imageClaims.b(0).h("mainsnak").h("datavalue").j("value"), " ", "_");
                                // Commons stores files under a path derived from the MD5 of the file name
                                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                                // The file name is hashed as bytes in the zy.a charset, so the
                                // same name always maps to the same directory.
                                byte[] bytes = fileName.getBytes(zy.a);
                                byte[] digest = messageDigest.digest(bytes);
                                // kk.T turns the digest into a string. Its first character and
                                // first two characters become the two directory levels, so a hash
                                // beginning "ab" gives commons/a/ab/<fileName>.
                                String hash = kk.T(digest, "", new x34((byte) 22), 30);
                                return new ImageItem("https://upload.wikimedia.org/wikipedia/commons/" + hash.charAt(0) + "/" + hash.substring(0, 2) + "/" + fileName, "Wikidata", "Wikidata (P18)");
                            }
                        }
                    } catch (Exception unused) {
                    }
                }
                // Reached when the id fails the check, when claims or P18 are absent, or when any
                // step above throws.
                return null;
            default:
                qq2.B(obj);
                // Percent-decodes the title first so that an already-encoded title is not encoded
                // twice. If decoding throws, the raw id is kept.
                String title = this.imageId;
                try {
                    title = URLDecoder.decode(title, "UTF-8");
                } catch (Exception unused) {
                }
                String encoded;
                try {
                    // Prefixes "File:" to ks3.v0(title, ":") and form-encodes the result. UTF-8 is
                    // a charset every Java runtime must support, so the rethrow path does not run
                    // in practice.
                    encoded = URLEncoder.encode("File:".concat(ks3.v0(title, ":")), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
                try {
                    // URLEncoder writes spaces as "+", and these are turned into "%20". A literal
                    // plus in the title was already encoded as "%2B" and is left alone.
                    String url = xz2.i("https://commons.wikimedia.org/w/api.php?action=query&titles=", ss3.V(encoded, "+", "%20"), "&prop=imageinfo&iiprop=url|user|extmetadata&format=json");
                    dm2 client = AppInfo.httpClient;
                    wl requestBuilder = new wl((byte) 9);
                    requestBuilder.N(url);
                    l63 request = new l63(requestBuilder);
                    c83 response = new d33(client, request).d();
                    // As in the Mapillary branch, a false response.u returns null without reading
                    // the body.
                    if (response.u) {
                        ij1 query = new ij1(response.l.e()).o("query");
                        if (query != null) {
                            ij1 pages = query.o("pages");
                            if (pages != null) {
                                // pages is keyed by page id, and only the first key from its
                                // iterator is read. An empty pages object makes next() throw,
                                // which ends in null.
                                gj1 imageInfo = pages.h((String) pages.l().next()).n("imageinfo");
                                if (imageInfo != null) {
                                    ArrayList infoList = imageInfo.f;
                                    Object firstInfo = infoList.size() > 0 ? infoList.get(0) : null;
                                    ij1 info = firstInfo instanceof ij1 ? (ij1) firstInfo : null;
                                    if (info != null) {
                                        // The uploader defaults to "Unknown", and the license
                                        // comes from extmetadata.LicenseShortName.value. For
                                        // example, user U with license L gives "Wikimedia: U
                                        // (License: L)".
                                        String user = info.q("user", "Unknown");
                                        ij1 extMetadata = info.o("extmetadata");
                                        if (extMetadata != null) {
                                            ij1 licenseShortName = extMetadata.o("LicenseShortName");
                                            if (licenseShortName != null) {
                                                String license = licenseShortName.q("value", "Unknown");
                                                if (license != null) {
                                                    credit = license;
                                                }
                                            }
                                        }
                                        return new ImageItem(info.j("url"), "Wikimedia", "Wikimedia: " + user + " (License: " + credit + ")");
                                    }
                                }
                            }
                        }
                    }
                    return null;
                } catch (Exception unused) {
                    return null;
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through unchanged. Callers
        // write "throw rethrow(e)" only so the compiler sees the branch end.
        throw (T) thrown;
    }
}
