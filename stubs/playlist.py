# Stand-in for the playlist server at datos.URL_JSON: python3 stubs/playlist.py PORT LINK...
import json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer

class Playlist(BaseHTTPRequestHandler):
    def do_GET(self):
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({"user": [{"m3u8": link} for link in sys.argv[2:]]}).encode())

HTTPServer(("127.0.0.1", int(sys.argv[1])), Playlist).serve_forever()
