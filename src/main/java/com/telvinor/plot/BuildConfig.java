package com.telvinor.plot;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telvinor.plot";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 93;
  public static final String VERSION_NAME = "1.5.5";
  public static final String API_URL = "https://api.app-backend.example/api/";
  public static final String APP_GRANT_TYPE = "client_credentials";
  public static final String APP_SCOPE = "includeUserInfo";
  public static final String CLIENT_ID = "YOUR_CLIENT_ID";
  public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
  public static final String DEFAULT_AUTHORIZATION_HEADER = "Authorization";
  public static final String DEFAULT_AUTHORIZATION_TYPE = "Bearer";
  public static final String GRANT_TYPE_PASSWORD = "external";
  public static final String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";
  public static final String PAY_LIKE_KEY = "YOUR_PAYLIKE_KEY";
  public static final String SCOPE = "openid offline_access includeUserInfo";

  public static final String ADMIN_URL = "https://admin.app-backend.example/";

  public static final String IDENTITY_URL = "https://id.app-backend.example/";

  public static final String MEDIA_URL = "https://media.app-backend.example/";
}
