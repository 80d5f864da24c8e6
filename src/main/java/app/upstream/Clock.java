package app.upstream;

/** What LoadPolicies.DefaultRetryPolicy is built with and keeps; no member of it is read yet. */
public interface Clock {
}
