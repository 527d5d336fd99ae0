/*
 * Holds app-wide static strings: the JSON endpoint that FadeInActivity downloads, and two
 * share-text halves. The first half ends with an open parenthesis, which the second half closes.
 */
package altenix.com.playermrtv.Infromacion;

public class datos {

    /*
    * En esta clase se definen algunas cosas que se suelen implementar a la hora de hacer una aplicación
    * algo asi como informacion del girl/tv
    * */

    public static String URL_JSON = "http://streaming.example/live/tv/playlist.php";//URL de donde se leen los enlaces de los streams
    public static String Share_txt = "Hey! Te recomiendo esta app (";//Texto para compartir la app
    public static String Share_txt2 = "), podras ver su programacion online GRATIS! Descargala: https://play.google.com/store/apps/details?id=";//Continuacion del texto para compartir la app



}
