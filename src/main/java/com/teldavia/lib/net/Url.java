package com.teldavia.lib.net;

/**
 * API address. Read from the system properties api.schema / api.host / api.port
 * (defaults: http, 127.0.0.1, 8080 — the local API server of stubs/apiserver).
 * Agreement page addresses are filled in from the server's getAgreement answer.
 */
public class Url {

    public static String API_SCHEMA = System.getProperty("api.schema", "http");

    public static String API_DOMAIN = System.getProperty("api.host", "127.0.0.1");

    public static String API_PORT = System.getProperty("api.port", "8080");

    public static String releasePrivacyUrl = "";

    public static String releaseUserUrl = "";

    public static String releaseMemberAgreementUrl = "";
}
