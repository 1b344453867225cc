/*
 * Supplies the TLS pieces used for HTTPS clients: a socket factory built on the platform's default
 * trust manager, and hostname verifiers. The first verifier accepts only Url.API_DOMAIN and also
 * passes the default check.
 */
package com.teldavia.lib.net

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * 返回一个 SSLSocketFactory
 */
fun getTrustSSLSocketFactory(): SSLSocketFactory = try {
    // The context is initialized with the default trust manager, so certificate chains are still
    // checked against the system trust store. Any setup failure is rethrown unchecked.
    val sslContext = SSLContext.getInstance("SSL")
    sslContext.init(null, arrayOf<TrustManager>(getTrustManager()), SecureRandom())
    sslContext.socketFactory
} catch (e: Exception) {
    throw RuntimeException(e)
}

/**
 * 返回系统默认的 X509TrustManager
 */
fun getTrustManager(): X509TrustManager {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory use the system default trust store; first() throws if no
    // X509 trust manager is returned.
    factory.init(null as KeyStore?)
    return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
}

/**
 *  返回一个 只信任 我们自己的 Url 的HostnameVerifier
 */
fun getVerifyHostnameVerifier(): HostnameVerifier = HostnameVerifier { hostname, session ->
    hostname == Url.API_DOMAIN && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
}

/**
 *  返回一个 直接信任 所有的 Url 的HostnameVerifier
 */
fun getWithoutVerifyHostnameVerifier(): HostnameVerifier = HostnameVerifier { _, _ -> true }
