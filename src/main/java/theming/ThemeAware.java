package theming;

/**
 * Marks a class that reads its colours from the current theme.
 */
public interface ThemeAware {
}
