// Stand-in for the outside servers that the app calls (none is reachable here): the Overpass API,
// osmdroid's tile server, Wikimedia Commons (API and upload host), Mapillary's graph API and
// Panoramax. One HTTPS server on 127.0.0.1:443 (port 443 needs root, as CI has); target/tls/hosts points the code's host names at
// it and target/tls/truststore.p12 trusts its certificate (tools/test-tls.sh), so the code's URLs
// stay as they are. It answers from the files beside it: overpass.json (made-up OSM elements),
// images/ (plain placeholder images) and tile.png (a plain placeholder tile).
package stubs

import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.KeyStore
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import org.json.JSONArray
import org.json.JSONObject

object StandIn {
    private val dir = File("stubs")

    /**
     * Set by a test only: the status the Overpass API answers with. Kept in a system property, as
     * the server, like the JVM, outlives the test's class loader.
     */
    var overpassStatus: Int
        get() = System.getProperty("stubs.overpassStatus", "200").toInt()
        set(value) { System.setProperty("stubs.overpassStatus", value.toString()) }

    /**
     * Starts the server once a JVM; the TLS provider is the JVM's first (Conscrypt under
     * Robolectric). A plain HTTP/1.1 loop, as the JDK's HttpServer refuses request lines that
     * real servers take, such as the "|" of an Overpass regular expression.
     */
    @JvmStatic
    fun start() {
        if (System.getProperties()["stubs.standIn"] != null) return
        val keys = KeyStore.getInstance("PKCS12")
        File("target/tls/server.p12").inputStream().use { keys.load(it, "changeit".toCharArray()) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(keys, "changeit".toCharArray())
        val tls = SSLContext.getInstance("TLS")
        tls.init(kmf.keyManagers, null, null)
        val server = tls.serverSocketFactory.createServerSocket(443, 50, InetAddress.getByName("127.0.0.1"))
        System.getProperties()["stubs.standIn"] = server
        val workers = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        workers.execute {
            while (!server.isClosed) {
                val socket = try { server.accept() } catch (e: IOException) { break }
                workers.execute {
                    try {
                        socket.use { serve(it) }
                    } catch (e: IOException) {
                        // the client went away (an image request cancelled, say)
                    }
                }
            }
        }
    }

    /** Stops the server: the hosts are unreachable until the next start. */
    @JvmStatic
    fun stop() {
        (System.getProperties().remove("stubs.standIn") as ServerSocket?)?.close()
    }

    /** The host and path of every request answered with 200, for a test to see what was fetched. */
    @Suppress("UNCHECKED_CAST")
    val served: MutableList<String>
        get() = System.getProperties().getOrPut("stubs.served") { Collections.synchronizedList(mutableListOf<String>()) } as MutableList<String>

    private class Request(val host: String, val path: String, val query: Map<String, String>)

    private fun serve(socket: Socket) {
        val input = socket.getInputStream().bufferedReader(Charsets.ISO_8859_1)
        val target = input.readLine()?.split(' ')?.getOrNull(1) ?: return
        var host = ""
        while (true) {
            val line = input.readLine() ?: break
            if (line.isEmpty()) break
            if (line.startsWith("host:", ignoreCase = true)) host = line.substringAfter(':').trim().substringBefore(':')
        }
        val query = target.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val request = Request(host, target.substringBefore('?'), query)
        val (status, type, body) = try {
            route(request)
        } catch (e: Exception) {
            Triple(500, "text/plain", e.toString().toByteArray())
        }
        if (status == 200) served += request.host + request.path
        val out = socket.getOutputStream()
        // Each connection carries one request, with no keep-alive. Every status other than 200
        // gets the reason phrase "Error".
        out.write("HTTP/1.1 $status ${if (status == 200) "OK" else "Error"}\r\nContent-Type: $type\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray())
        out.write(body)
        out.flush()
    }

    private fun route(request: Request): Triple<Int, String, ByteArray> = when {
        request.host.startsWith("overpass") && request.path == "/api/interpreter" -> overpass(request.query["data"] ?: "")
        request.host.endsWith("tile.openstreetmap.org") && Regex("/\\d+/\\d+/\\d+\\.png").matches(request.path) ->
            Triple(200, "image/png", File(dir, "tile.png").readBytes())
        request.host == "commons.wikimedia.org" && request.path == "/w/api.php" -> commonsImageInfo(request.query["titles"] ?: "")
        request.host == "upload.wikimedia.org" && request.path.startsWith("/wikipedia/commons/") -> commonsFile(request.path)
        request.host == "graph.mapillary.com" && request.path.startsWith("/thumbs/") ->
            image("mapillary-" + request.path.removePrefix("/thumbs/").removeSuffix(".jpg") + ".jpg")
        request.host == "graph.mapillary.com" -> mapillaryImage(request.path.removePrefix("/"), request.query["fields"] ?: "")
        request.host == "api.panoramax.xyz" && Regex("/api/pictures/[^/]+/sd\\.jpg").matches(request.path) ->
            image("panoramax-" + request.path.split('/')[3] + ".jpg")
        else -> Triple(404, "text/plain", "not found: ${request.host}${request.path}".toByteArray())
    }

    private fun overpass(data: String): Triple<Int, String, ByteArray> {
        if (overpassStatus != 200) return Triple(overpassStatus, "text/plain", "error".toByteArray())
        val statement = Regex("(node|way|relation)((?:\\[[^\\]]*])+)\\(around:([\\d.]+),(-?[\\d.]+),(-?[\\d.]+)\\)")
        val statements = statement.findAll(data).toList()
        // The real Overpass API runs any Overpass QL query. This one answers only queries that
        // start with [out:json] and hold at least one type-tags-around statement. It ignores the
        // rest of the query, such as the out mode and limits, and takes only ["k"="v"] and
        // ["k"~"re"] tag filters.
        if (statements.isEmpty() || !data.startsWith("[out:json]")) {
            return Triple(400, "text/plain", "Error: could not parse the query".toByteArray())
        }
        val elements = JSONObject(File(dir, "overpass.json").readText()).getJSONArray("elements")
        val byId = (0 until elements.length()).map { elements.getJSONObject(it) }.associateBy { it.getString("type") + it.getLong("id") }
        val result = JSONArray()
        for (element in byId.values) {
            val match = statements.any { s ->
                val (type, filters, radius, lat, lon) = s.destructured
                type == element.getString("type") && matchesTags(element.optJSONObject("tags"), filters) &&
                    points(element, byId).any { distance(it.first, it.second, lat.toDouble(), lon.toDouble()) <= radius.toDouble() }
            }
            if (match) result.put(withCenter(element, byId))
        }
        return Triple(200, "application/json", JSONObject().put("version", 0.6).put("elements", result).toString().toByteArray())
    }

    /** Overpass tag filters: ["k"="v"] is equality, ["k"~"re"] a regular expression search. */
    private fun matchesTags(tags: JSONObject?, filters: String) =
        Regex("\\[\"([^\"]+)\"([=~])\"([^\"]*)\"]").findAll(filters).all { f ->
            val (key, op, value) = f.destructured
            val actual = tags?.optString(key, null) ?: return@all false
            if (op == "=") actual == value else Regex(value).containsMatchIn(actual)
        }

    /** The points of an element: a node's position, a way's geometry, a relation's member nodes. */
    private fun points(element: JSONObject, byId: Map<String, JSONObject>): List<Pair<Double, Double>> = when (element.getString("type")) {
        "node" -> listOf(element.getDouble("lat") to element.getDouble("lon"))
        "way" -> element.getJSONArray("geometry").let { g -> (0 until g.length()).map { g.getJSONObject(it).getDouble("lat") to g.getJSONObject(it).getDouble("lon") } }
        else -> element.getJSONArray("members").let { m ->
            (0 until m.length()).map { m.getJSONObject(it) }.mapNotNull { byId[it.getString("type") + it.getLong("ref")] }.flatMap { points(it, byId) }
        }
    }

    /** "out center": ways and relations get the centre of their bounding box, and no geometry. */
    private fun withCenter(element: JSONObject, byId: Map<String, JSONObject>): JSONObject {
        if (element.getString("type") == "node") return element
        val out = JSONObject(element.toString())
        out.remove("geometry")
        val points = points(element, byId)
        out.put("center", JSONObject()
            .put("lat", (points.minOf { it.first } + points.maxOf { it.first }) / 2)
            .put("lon", (points.minOf { it.second } + points.maxOf { it.second }) / 2))
        return out
    }

    /** A shipped image, or 404. */
    private fun image(name: String): Triple<Int, String, ByteArray> {
        val file = File(dir, "images/$name")
        if (name.contains("..") || !file.isFile) return Triple(404, "text/plain", "no such file".toByteArray())
        return Triple(200, if (name.endsWith(".png")) "image/png" else "image/jpeg", file.readBytes())
    }

    /** Commons stores a file under the first one and two hex digits of the MD5 of its name. */
    private fun commonsPath(name: String): String {
        val md5 = MessageDigest.getInstance("MD5").digest(name.toByteArray()).joinToString("") { "%02x".format(it) }
        return "/wikipedia/commons/${md5.take(1)}/${md5.take(2)}/$name"
    }

    /** imageinfo of a "File:" title: the file's url on the upload host, or a missing page. */
    private fun commonsImageInfo(title: String): Triple<Int, String, ByteArray> {
        val name = title.removePrefix("File:").replace(' ', '_')
        val page = JSONObject().put("ns", 6).put("title", "File:" + name.replace('_', ' '))
        val id = if (File(dir, "images/$name").isFile && !name.contains("..")) {
            page.put("imageinfo", JSONArray().put(JSONObject().put("url", "https://upload.wikimedia.org" + commonsPath(name))))
            // The page id comes from the name's hash masked to 24 bits, not from a real Commons
            // page id. A missing page gets -1.
            name.hashCode().toLong() and 0xffffff
        } else {
            page.put("missing", "")
            -1L
        }
        val pages = JSONObject().put(id.toString(), page)
        return Triple(200, "application/json", JSONObject().put("query", JSONObject().put("pages", pages)).toString().toByteArray())
    }

    private fun commonsFile(path: String): Triple<Int, String, ByteArray> {
        val name = URLDecoder.decode(path.substringAfterLast('/'), "UTF-8")
        return if (commonsPath(name) == URLDecoder.decode(path, "UTF-8")) image(name) else Triple(404, "text/plain", "no such file".toByteArray())
    }

    /** Graph API: the requested fields of an image; thumbnails come from this stand-in. */
    private fun mapillaryImage(id: String, fields: String): Triple<Int, String, ByteArray> {
        if (!File(dir, "images/mapillary-$id.jpg").isFile || id.contains("..")) {
            val error = JSONObject().put("error", JSONObject().put("message", "Unsupported get request. Object with ID '$id' does not exist").put("code", 100))
            return Triple(400, "application/json", error.toString().toByteArray())
        }
        val image = JSONObject().put("id", id)
        if ("thumb_2048_url" in fields.split(',')) image.put("thumb_2048_url", "https://graph.mapillary.com/thumbs/$id.jpg")
        return Triple(200, "application/json", image.toString().toByteArray())
    }

    /** Great-circle distance in metres. */
    fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return 2 * 6371000.0 * asin(sqrt(a))
    }
}
