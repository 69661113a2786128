package dao;

/** Maps the backed-up tables to and from the back-up file; kind 22 is the one the back-up uses. */
public final class BackupMapper {
    public final int kind;

    public BackupMapper(int kind) {
        this.kind = kind;
    }
}
