package standin;

import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Stand-in for the host of the pictures that web pages name (the image CDN): a small HTTP server
 * on a free port of this machine that serves the PNG pictures put on it, and answers 404 for any
 * other path. It counts how often each picture was fetched.
 */
public class ImageHost {

    private final HttpServer http;
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    private final Map<String, Integer> fetched = new ConcurrentHashMap<>();

    private ImageHost() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] picture = pictures.get(path);
            if (picture == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                fetched.merge(path, 1, Integer::sum);
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, picture.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(picture);
                }
            }
            exchange.close();
        });
    }

    /** Starts a host on a free port of this machine. */
    public static ImageHost start() throws IOException {
        ImageHost host = new ImageHost();
        host.http.start();
        return host;
    }

    /** Puts a picture of the given size and colour at path and returns its address. */
    public String picture(String path, int width, int height, Color color) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pictures.put(path, png.toByteArray());
        return url(path);
    }

    /** The address of path on this host, whether or not a picture is there. */
    public String url(String path) {
        return "http://localhost:" + http.getAddress().getPort() + path;
    }

    /** How often the picture at path was fetched. */
    public int fetched(String path) {
        return fetched.getOrDefault(path, 0);
    }

    public void stop() {
        http.stop(0);
    }
}
