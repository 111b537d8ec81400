/*
 * String keys and values shared by the Amazon binding screens: intent extra keys and "type"
 * values, plus Alexa authorization request and redirect parameter names, and app-link path and
 * host settings.
 */
package com.tuya.social.amazon.constant;

public class Constants {

    //过程交互
    public static final String KEY_TYPE = "type";
    /**
     * Values of the "type" extra. AmazonManager and the redirect flows write the same literals
     * directly instead of reading these constants.
     */
    public static final String TYPE_GOTO_LINK = "goto_link";
    public static final String TYPE_BIND_RESULT = "bind_result";
    public static final String TYPE_BIND_STATUS_TRUE = "bind_status_true";
    public static final String KEY_ERROR = "error";
    public static final String KEY_ERROR_DESC = "error_desc";

    public static final class Alexa {
        public static final String SKILL_TYPE_DEFAULT_VALUE = "smart_home_skill";
        public static final String RESPONSE_TYPE_DEFAULT_VALUE = "code";
        /**
         * Path and host suffixes for app-link redirect URLs, with a separate suffix for the 321
         * host.
         */
        public static final String APP_LINK_BIND_REDIRECT_PATH = "/triple/alexa";
        public static final String APP_LINK_HOST_SUFFIX = ".app.tuya.com";
        public static final String APP_LINK_HOST_SUFFIX_321 = ".applink.smart321.com";
        /**
         * Standard OAuth 2.0 error value for an authorization request that was refused.
         */
        public static final String ERROR_CODE_ACCESS_DENIED = "access_denied";
        public static final String ALEXA_AUTH_IS_FROM_LOGIN = "is_from_login";
        public static final String ALEXA_AUTH_IS_REDIRECT_TO_LOGIN = "is_redirect_to_login";
        // authorization请求参数key
        public static final String AUTH_QUERY_PARAMETER_KEY_CLIENT_ID = "client_id";
        /**
         * Together with client_id, these are the standard OAuth 2.0 authorization request
         * parameters.
         */
        public static final String AUTH_QUERY_PARAMETER_KEY_REDIRECT_URI = "redirect_uri";
        public static final String AUTH_QUERY_PARAMETER_KEY_STATE = "state";
        public static final String AUTH_QUERY_PARAMETER_KEY_SCOPE = "scope";
        public static final String AUTH_QUERY_PARAMETER_KEY_RESPONSE_TYPE = "response_type";

        /**
         * Query keys read from a successful redirect; the flows read "code" and "state" as
         * literals.
         */
        public static final String REDIRECT_PARAMETER_KEY_CODE = "code";
        public static final String REDIRECT_PARAMETER_KEY_STATE = "state";
        public static final String REDIRECT_PARAMETER_KEY_SCOPE = "scope";

        /**
         * Keys of a failed redirect, matching the OAuth 2.0 error response names.
         */
        public static final String BIND_ERROR_PARAMETER_KEY_ERROR_CODE = "error";
        public static final String BIND_ERROR_PARAMETER_KEY_ERROR_DESC = "error_description";
        public static final String BIND_ERROR_PARAMETER_KEY_STATE = "state";

    }


}
