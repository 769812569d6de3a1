package app.models;

/**
 * One wallpaper of the grid: its title and its drawable.
 */
public class Wallpaper {
    public final String title;
    public final int image;

    public Wallpaper(String title, int image) {
        this.title = title;
        this.image = image;
    }
}
