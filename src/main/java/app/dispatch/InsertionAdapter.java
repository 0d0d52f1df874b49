package app.dispatch;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Dependency;

/**
 * Inserts dependency rows (a work spec and the work it waits for), leaving an existing pair as it is.
 */
public final class InsertionAdapter extends EntityInsertionAdapter<Dependency> {
    /**
     * kind is stored as given; the insert and bind steps here never read it.
     */
    public final int kind;

    public InsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // OR IGNORE makes SQLite skip a row that violates a constraint instead of failing the
        // whole insert.
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Dependency dependency) {
        // Indexes are 1-based and follow the column order in createQuery: 1 is work_spec_id, 2 is
        // prerequisite_id.
        statement.bindString(1, dependency.getWorkSpecId());
        statement.bindString(2, dependency.getPrerequisiteId());
    }
}
