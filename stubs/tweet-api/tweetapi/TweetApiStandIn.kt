// Stand-in for the tweet API, which can't be had here: a small HTTP server on the loopback address
// for the tests and the start command. GET 1.1/statuses/show.json?id=N answers data/tweets/N.json
// ("{base}" in it becomes this server's address), an unknown id 404 with an error body, a request
// without an OAuth Authorization header 401; GET media/<path> serves data/media/<path>.
package tweetapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class TweetApiStandIn(private val data: File) : Closeable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The base URL to point the app at, ending in a slash. */
    val baseUrl = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/1.1/statuses/show.json") { exchange ->
            val id = exchange.requestURI.query.orEmpty().split('&')
                .firstOrNull { it.startsWith("id=") }?.substringAfter('=')
            val tweet = File(data, "tweets/$id.json")
            when {
                exchange.requestHeaders.getFirst("Authorization")?.startsWith("OAuth ") != true ->
                    exchange.reply(401, error(32, "Could not authenticate you."))
                id == null || !id.all(Char::isDigit) || !tweet.isFile ->
                    exchange.reply(404, error(144, "No status found with that ID."))
                else -> exchange.reply(200, tweet.readText().replace("{base}", baseUrl).toByteArray())
            }
        }
        server.createContext("/media/") { exchange ->
            val file = File(data, exchange.requestURI.path.removePrefix("/"))
            if (file.isFile && file.canonicalPath.startsWith(File(data, "media").canonicalPath)) {
                exchange.reply(200, file.readBytes())
            } else {
                exchange.reply(404, error(34, "Sorry, that page does not exist."))
            }
        }
        server.start()
    }

    private fun error(code: Int, message: String) =
        """{"errors":[{"code":$code,"message":"$message"}]}""".toByteArray()

    private fun HttpExchange.reply(status: Int, body: ByteArray) {
        sendResponseHeaders(status, body.size.toLong())
        responseBody.use { it.write(body) }
    }

    override fun close() = server.stop(0)
}
