/*
 * Binds one search result object from JSON through Gson. Each field takes the value of the key
 * named in its @SerializedName, and the nested "images" and "user" objects are built as Images and
 * User in the same way. Gson sets the fields directly by reflection rather than through the
 * setters, so the getters and setters serve only code that reads or builds the object afterwards.
 * Any key missing from the JSON leaves its field null.
 */
package com.az.giffapp.pojo.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * With no declared constructor, the implicit no-argument one gives Gson an instance whose fields
 * all start null.
 */
public class Data {

    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("bitly_gif_url")
    private String bitlyGifUrl;
    @Expose
    @SerializedName("bitly_url")
    private String bitlyUrl;
    @Expose
    @SerializedName("embed_url")
    private String embedUrl;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("rating")
    private String rating;
    @Expose
    @SerializedName("content_url")
    private String contentUrl;
    @Expose
    @SerializedName("source_tld")
    private String sourceTld;
    @Expose
    @SerializedName("source_post_url")
    private String sourcePostUrl;
    /**
     * Typed Integer rather than boolean, so a JSON number such as 1 or 0 binds directly and an
     * absent key gives null. Unboxing that null into an int, or comparing it with == to an int,
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("is_indexable")
    private Integer isIndexable;
    /**
     * Both datetime fields keep the raw text and nothing here parses them, so any format handling
     * and any null check belong to the caller.
     */
    @Expose
    @SerializedName("import_datetime")
    private String importDatetime;
    @Expose
    @SerializedName("trending_datetime")
    private String trendingDatetime;
    /**
     * Null when the key is absent, so a chain such as getImages().getOriginal() throws
     * NullPointerException unless it is checked first.
     */
    @Expose
    @SerializedName("images")
    private Images images;
    @Expose
    @SerializedName("user")
    private User user;

    public String getBitlyGifUrl() {
        return bitlyGifUrl;
    }

    public String getBitlyUrl() {
        return bitlyUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public String getId() {
        return id;
    }

    public Images getImages() {
        return images;
    }

    public String getImportDatetime() {
        return importDatetime;
    }

    public Integer getIsIndexable() {
        return isIndexable;
    }

    public String getRating() {
        return rating;
    }

    public String getSlug() {
        return slug;
    }

    public String getSource() {
        return source;
    }

    public String getSourcePostUrl() {
        return sourcePostUrl;
    }

    public String getSourceTld() {
        return sourceTld;
    }

    public String getTrendingDatetime() {
        return trendingDatetime;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public User getUser() {
        return user;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Setters store the reference as given, with no null check and no copy, and getters hand back
     * that same instance, so changes made through a returned Images or User show up in this
     * object.
     */
    public void setBitlyGifUrl(String bitlyGifUrl) {
        this.bitlyGifUrl = bitlyGifUrl;
    }

    public void setBitlyUrl(String bitlyUrl) {
        this.bitlyUrl = bitlyUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(Images images) {
        this.images = images;
    }

    public void setImportDatetime(String importDatetime) {
        this.importDatetime = importDatetime;
    }

    public void setIsIndexable(Integer isIndexable) {
        this.isIndexable = isIndexable;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourcePostUrl(String sourcePostUrl) {
        this.sourcePostUrl = sourcePostUrl;
    }

    public void setSourceTld(String sourceTld) {
        this.sourceTld = sourceTld;
    }

    public void setTrendingDatetime(String trendingDatetime) {
        this.trendingDatetime = trendingDatetime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
