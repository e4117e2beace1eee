// Stand-in for the two AWS services the app's uploads reach, on this machine: Cognito Identity
// (GetId and GetCredentialsForIdentity hand out an identity and temporary keys) and S3 (path-style
// PUT, GET, HEAD and DELETE of objects, kept in memory). The AWS SDK insists on HTTPS, so it serves
// TLS on 127.0.0.1 with a self-signed certificate made by keytool at start, which this JVM then
// trusts by default. The SDK is pointed at it by its own setting: a regions file named in the system
// property com.amazonaws.regions.RegionUtils.fileOverride.
package stub.aws;

import com.amazonaws.regions.RegionUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Objects and identities are held only in this process's memory and are gone when the JVM exits.
 * Unlike the real services, nothing here checks a request's signature or credentials: every S3
 * call is served whatever its Authorization header says.
 */
public final class AwsStandIn {

    /** The region the app names (Constants.AWS_REGION); the regions file lists only this one. */
    public static final String REGION = "ap-south-1";

    private static AwsStandIn shared;

    /** Stored objects: "bucket/key" → bytes. */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** Identities handed out: identityId → pool id. */
    private final Map<String, String> identities = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpsServer server;

    /**
     * The stand-in of this JVM: started, trusted and named in the regions file on first use. The
     * SDK caches its credentials per JVM, so the identities it was given must stay valid.
     */
    public static synchronized AwsStandIn shared() throws Exception {
        if (shared == null) shared = new AwsStandIn();
        return shared;
    }

    private AwsStandIn() throws Exception {
        Path dir = Path.of(System.getProperty("java.io.tmpdir"), "stub-aws-" + ProcessHandle.current().pid());
        Files.createDirectories(dir);
        Path keys = dir.resolve("cert.p12");
        char[] pass = "stand-in".toCharArray();
        if (!Files.exists(keys)) keytool(keys, pass);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keys)) {
            store.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, pass);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(store);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "aws-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();

        // this JVM trusts the certificate, and the SDK looks its endpoints up here
        SSLContext.setDefault(tls);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        String host = "127.0.0.1:" + server.getAddress().getPort();
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<XmlFile><Regions><Region><Name>")
                .append(REGION).append("</Name>");
        for (String service : new String[]{"cognito-identity", "s3"}) {
            xml.append("<Endpoint><ServiceName>").append(service).append("</ServiceName><Http>false</Http><Https>true</Https><Hostname>")
                    .append(host).append("</Hostname></Endpoint>");
        }
        xml.append("</Region></Regions></XmlFile>\n");
        Path regions = dir.resolve("regions-" + server.getAddress().getPort() + ".xml");
        Files.writeString(regions, xml);
        System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", regions.toString());
        // the table may have been read already (it is cached): read it again
        RegionUtils.init();
    }

    /** The object stored under bucket/key, or null. */
    public byte[] object(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    private static void keytool(Path keys, char[] pass) throws Exception {
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", keys.toString(), "-storepass", new String(pass), "-keypass", new String(pass))
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("keytool failed: " + out);
    }

    /**
     * Unlike S3, there are no buckets to create. A PUT to any path stores the object, and a GET
     * for a bucket that was never made answers NoSuchKey, where S3 would answer NoSuchBucket.
     */
    private void serve(HttpExchange ex) throws IOException {
        int code;
        byte[] out = new byte[0];
        String method = ex.getRequestMethod();
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String target = ex.getRequestHeaders().getFirst("X-Amz-Target");
            String path = ex.getRequestURI().getPath().substring(1);
            if (target != null) {
                JsonObject answer = new JsonObject();
                code = cognito(target.substring(target.indexOf('.') + 1), JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(), answer);
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/x-amz-json-1.1");
            } else if (method.equals("PUT")) {
                String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
                byte[] data = sha != null && sha.startsWith("STREAMING-") ? unchunk(body) : body;
                objects.put(path, data);
                ex.getResponseHeaders().set("ETag", "\"" + HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data)) + "\"");
                code = 200;
            } else if (method.equals("GET") || method.equals("HEAD")) {
                byte[] data = objects.get(path);
                if (data == null) {
                    code = 404;
                    out = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message><Key>"
                            + path + "</Key></Error>").getBytes(StandardCharsets.UTF_8);
                    ex.getResponseHeaders().set("Content-Type", "application/xml");
                } else {
                    code = 200;
                    out = data;
                    ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                    ex.getResponseHeaders().set("ETag", "\"" + HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data)) + "\"");
                }
            } else if (method.equals("DELETE")) {
                objects.remove(path);
                code = 204;
            } else {
                code = 501;
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
        }
        System.out.println("[aws] " + method + " " + ex.getRequestURI() + " -> " + code);
        if (method.equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(out.length));
            out = new byte[0];
        }
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Cognito Identity's two calls of the enhanced flow. */
    private int cognito(String operation, JsonObject body, JsonObject answer) {
        // Real Cognito rejects an identity pool that does not exist. Here any IdentityPoolId gets
        // a fresh identity, and any Logins map in the request is never read.
        if (operation.equals("GetId") && body.has("IdentityPoolId")) {
            String id = REGION + ":" + UUID.randomUUID();
            identities.put(id, body.get("IdentityPoolId").getAsString());
            answer.addProperty("IdentityId", id);
            return 200;
        }
        if (operation.equals("GetCredentialsForIdentity") && body.has("IdentityId")
                && identities.containsKey(body.get("IdentityId").getAsString())) {
            JsonObject credentials = new JsonObject();
            // The keys are random hex that nothing checks later, whereas S3 verifies real
            // temporary keys on each signed request.
            credentials.addProperty("AccessKeyId", "ASIA" + token(8).toUpperCase());
            credentials.addProperty("SecretKey", token(20));
            credentials.addProperty("SessionToken", token(40));
            credentials.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
            answer.addProperty("IdentityId", body.get("IdentityId").getAsString());
            answer.add("Credentials", credentials);
            return 200;
        }
        answer.addProperty("__type", operation.startsWith("Get") ? "ResourceNotFoundException" : "UnknownOperationException");
        answer.addProperty("message", "cannot answer " + operation + " " + body);
        return 400;
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** The bytes of an aws-chunked body: each piece is framed as "<hex size>;chunk-signature=…\r\n…\r\n". */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int i = 0;
        while (i < body.length) {
            int eol = i;
            while (body[eol] != '\r') eol++;
            String header = new String(body, i, eol - i, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) break;
            data.write(body, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return data.toByteArray();
    }
}
