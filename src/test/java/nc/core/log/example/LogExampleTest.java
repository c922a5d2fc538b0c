/*
 * Runs end-to-end tests by starting LogServiceStub and then LogExample as child JVMs on free
 * ports, with the example's Feign client pointed at the stub, and then sending HTTP requests to
 * the example. Every request goes through call, which requires status 200 and parses the JSON
 * answer. The started processes are kept in a shared list and destroyed after all tests.
 */
package nc.core.log.example;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import nc.core.log.stub.LogServiceStub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The library's jobs through the example against the stand-in, each in its own JVM.
 */
class LogExampleTest {

    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final List<Process> PROCESSES = new ArrayList<>();
    private static String example;

    @BeforeAll
    static void startStubAndExample() throws Exception {
        // The stub starts first because its port is needed for the example's client URL argument.
        int stubPort = start(LogServiceStub.class, "--logs.file=stubs/logs.json");
        example = "http://localhost:" + start(LogExample.class,
                "--spring.cloud.openfeign.client.config.logService.url=http://localhost:" + stubPort) + "/example/";
    }

    @AfterAll
    static void stop() {
        PROCESSES.forEach(Process::destroy);
    }

    @Test
    void typeParameterBindsAndTravelsToTheLogService() throws Exception {
        JsonNode logins = call("logs?type=LOGIN", null);
        // Three of the file's six entries are LOGIN, and total agrees with the page.
        assertThat(logins.get("logs").findValuesAsText("type")).hasSize(3).containsOnly("LOGIN");
        assertThat(logins.get("total").asLong()).isEqualTo(3);

        // Unregistered text binds to null: no type condition, all six entries of the file.
        assertThat(call("logs?type=NOPE", null).get("logs")).hasSize(6);
    }

    @Test
    void filterBodyIsPassedOnWhole() throws Exception {
        String filter = "{\"fields\":{\"message\":\"signed (in|out)\"},\"dateFrom\":\"2026-03-01T09:15:00Z\","
                + "\"dateTo\":\"2026-03-02T23:59:59Z\",\"orderBy\":\"date\",\"sortingOrder\":\"ASC\",\"page\":2,\"pageSize\":1";
        // The shared text lacks its closing brace so that a later request can append notUseRegex
        // before closing it.
        JsonNode page = call("logs", filter + "}");
        // Two entries match the pattern and the date range; ordered ascending by date with one
        // entry a page, page 2 holds the later one.
        assertThat(page.get("logs").findValuesAsText("message")).containsExactly("bob signed in");
        assertThat(page.get("total").asLong()).isEqualTo(2);

        // With notUseRegex the value is compared as literal text, which no message equals.
        assertThat(call("logs", filter + ",\"notUseRegex\":true}").get("total").asLong()).isZero();

        // Grouping keeps one entry per distinct type.
        assertThat(call("logs", "{\"groupBy\":\"type\"}").get("logs").findValuesAsText("type"))
                .containsExactlyInAnyOrder("LOGIN", "LOGOUT", "DATA_EXCHANGE_WITH_EXTERNAL_SYSTEM");
    }

    @Test
    void logFieldsAreTheFileFieldNames() throws Exception {
        assertThat(call("log-fields", null)).hasToString("[\"date\",\"message\",\"type\",\"user\"]");
    }

    /**
     * GET, or POST when a filter is given.
     */
    private static JsonNode call(String path, String filter) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(example + path));
        if (filter != null) {
            request.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(filter));
        }
        HttpResponse<String> response = HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
        // The body goes into the failure message, so a server error shows its cause.
        assertThat(response.statusCode()).as(response.body()).isEqualTo(200);
        return MAPPER.readTree(response.body());
    }

    /**
     * Starts the main class on a free port, its output in target/, and answers the port once it
     * listens.
     */
    private static int start(Class<?> main, String argument) throws Exception {
        int port;
        // Port 0 lets the system pick a free port; the socket closes before the child starts so
        // the child can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The child reuses this JVM's java binary and classpath; its output and errors share one
        // file per main class.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), main.getName(), "--server.port=" + port, argument)
                .redirectErrorStream(true).redirectOutput(new File("target", main.getSimpleName() + ".log")).start();
        PROCESSES.add(process);
        // Polls every 100 ms until a connection succeeds; if the child has exited, the assertion
        // ends the loop with a failure.
        while (true) {
            try (Socket socket = new Socket("localhost", port)) {
                return port;
            } catch (IOException e) {
                assertThat(process.isAlive()).as(main.getSimpleName() + " stopped, see target/").isTrue();
                Thread.sleep(100);
            }
        }
    }
}
