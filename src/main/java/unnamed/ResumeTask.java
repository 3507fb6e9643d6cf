/*
 * A Runnable that asks the target's scheduler to resume the target, unless the target is already
 * destroyed when the task runs.
 */
package unnamed;

public final class ResumeTask implements Runnable
{
    public final ResumableTarget target;

    @Override
    public final void run()
    {

        // destroyed is read at run time, not when the task is created, so a target destroyed after
        // posting is skipped.
        if (!target.destroyed)
        {
            target.scheduler.resume(target);
        }
    }

    public ResumeTask(ResumableTarget target)
    {
        this.target = target;
    }
}
