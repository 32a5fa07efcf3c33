// Stand-in for the app's HTTP backend (a whole business server that can't be had here), for tests and runs.
package com.eltevel.stubs

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.Closeable
import java.io.File
import java.util.Collections

/**
 * Serves on 127.0.0.1 and answers each request from a data folder that the run or test gives it;
 * it holds no answers of its own:
 * - `<path>.json` is the body for the URL path (without the leading "/"), e.g.
 *   `unite/unite-auth/token.json`; `<path>` itself is served when it exists as a plain file
 *   (an APK download, say).
 * - `<path>#1.json`, `<path>#2.json`, ... answer the first, second, ... call of that path; the
 *   last one answers every later call.
 * - `<path>.code` (or `<path>#N.code`) holds the HTTP status to answer with (200 when absent).
 * A path with no file gets 404. A PUT (an object-storage upload) is kept under its path and
 * served back to later GETs of that path. Every request is kept in [requests] (method, path, query,
 * headers, body) and, when [log] is given, appended to it as one line each.
 * While it runs, the system property `oas.backend` points every host of the app at it.
 */
class BackendStandIn(private val dataDir: File, private val log: File? = null) : Closeable {

    class Request(val method: String, val path: String, val query: String?, val headers: Map<String, String>, val body: String) {
        override fun toString() = "$method $path${query?.let { "?$it" } ?: ""} ${headers.filterKeys { it.startsWith("newhope") || it == "token" }} $body"
    }

    val requests: MutableList<Request> = Collections.synchronizedList(ArrayList())
    private val calls = HashMap<String, Int>()
    /** The objects PUT to the stand-in, by (decoded) path. */
    val objects: MutableMap<String, ByteArray> = Collections.synchronizedMap(HashMap())
    private val server = MockWebServer()

    /** By address, not by name: the object-storage client addresses buckets by path only on an IP host. */
    val url: String get() = "http://127.0.0.1:${server.port}/"

    fun start(): BackendStandIn {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("oas.backend", url)
        return this
    }

    /** The requests whose path ends with [suffix]. */
    fun requestsTo(suffix: String): List<Request> = synchronized(requests) { requests.filter { it.path.endsWith(suffix) } }

    private fun answer(recorded: RecordedRequest): MockResponse {
        val url = recorded.requestUrl!!
        val path = url.encodedPath.trimStart('/')
        val bytes = recorded.body.readByteArray()
        val request = Request(recorded.method ?: "", "/$path", url.encodedQuery,
            recorded.headers.toMultimap().mapValues { it.value.joinToString(",") }, String(bytes))
        requests.add(request)
        log?.appendText("$request\n")
        val objectPath = "/" + url.pathSegments.joinToString("/")
        if (recorded.method == "PUT") {
            objects[objectPath] = bytes
            return MockResponse().setResponseCode(200).setHeader("ETag", "\"${bytes.contentHashCode()}\"")
        }
        objects[objectPath]?.let { return MockResponse().setResponseCode(200).setBody(Buffer().write(it)) }
        val n = synchronized(calls) { (calls[path] ?: 0) + 1 }.also { synchronized(calls) { calls[path] = it } }
        val numbered = (n downTo 1).map { File(dataDir, "$path#$it.json") }.firstOrNull { it.isFile }
        val body = numbered ?: File(dataDir, "$path.json").takeIf { it.isFile } ?: File(dataDir, path).takeIf { it.isFile }
            ?: return MockResponse().setResponseCode(404)
        val codeFile = File(body.path.removeSuffix(".json") + ".code")
        val code = if (codeFile.isFile) codeFile.readText().trim().toInt() else 200
        val response = MockResponse().setResponseCode(code).setBody(Buffer().write(body.readBytes()))
        return if (body.name.endsWith(".json")) response.setHeader("Content-Type", "application/json; charset=utf-8") else response
    }

    override fun close() {
        System.clearProperty("oas.backend")
        server.shutdown()
    }
}
