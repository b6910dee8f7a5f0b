/* Stand-in for the maker's stark.common.bean.StkResBean, which no registry serves. */
package stark.common.bean;

public record StkResBean(String name, String url, String thumbUrl) {

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
